package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.Brand;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Activity-bound presenter over BrandListView. Brands are selected by list position and reloaded
 * through refresh.
 */
public abstract class BrandListPresenter extends BasePresenter<BrandListView> {

    public BrandListPresenter(Activity activity, BrandListView mvpView) {
        super(activity, mvpView);
    }

    public abstract void loadBrands(List<Brand> brandList);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void selectBrand(int position);

    public abstract void refresh();
}
