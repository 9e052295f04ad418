package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.Brand;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Activity-bound brand checklist over BrandListView: the brands, how many are picked and whether
 * all are.
 */
public abstract class BrandListPresenter extends BasePresenter<BrandListView> {

    public BrandListPresenter(Activity activity, BrandListView mvpView) {
        super(activity, mvpView);
    }

    public abstract void setBrands(List<Brand> brands);

    public abstract void refreshBrands();

    public abstract void setSelectedCount(int selection);

    public abstract void setAllSelected(boolean selectAll);
}
