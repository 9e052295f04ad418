/*
 * Abstract presenter for BrandEditView: subclasses show the refresh state and a page of GoodsBrand
 * items and handle the accompanying Page, which backs the view's first-page and next-page loads.
 */
package app.goods.brand;

import android.app.Activity;

import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class BrandListPresenter extends BasePresenter<BrandEditView> {

    public BrandListPresenter(Activity activity, BrandEditView mView) {
        super(activity, mView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showBrands(List<GoodsBrand> brands, Page page);

    public abstract void handlePage(Page page);

}
