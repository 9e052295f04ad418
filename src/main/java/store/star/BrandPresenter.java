/*
 * Abstract presenter, built from an Activity, that renders a list of Brand records for a
 * BrandView.
 */
package store.star;

import android.app.Activity;

import com.synovia.crm.app.store.star.entity.Brand;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class BrandPresenter extends BasePresenter<BrandView> {

    public BrandPresenter(Activity activity, BrandView view) {
        super(activity, view);
    }

    public abstract void showBrands(List<Brand> brands);

}
