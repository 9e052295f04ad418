package app.goods.brand;

import android.app.Activity;

import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Paged brand list that also redraws one brand and shows or hides the confirm menu item.
 */
public abstract class BrandPresenter extends BasePresenter<BrandView> {

    public BrandPresenter(Activity activity, BrandView mView) {
        super(activity, mView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showBrands(List<GoodsBrand> brands, Page page);

    public abstract void handlePage(Page page);

    public abstract void notifyBrandChanged(int position);

    public abstract void setConfirmVisible(boolean visible);

}
