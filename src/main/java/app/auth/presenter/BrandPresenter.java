package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadBrand;

import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity-bound presenter over BrandMvpView. Subclasses load brands, remove them by id and drive
 * the refresh state.
 */
public abstract class BrandPresenter extends BasePresenter<BrandMvpView> {

    public BrandPresenter(Activity activity, BrandMvpView mvpView) {
        super(activity, mvpView);
    }

    public abstract void loadBrands(List<UploadBrand> dotList);

    public abstract void setBrandNames(ArrayList<String> brandNames);

    public abstract void loadBrandName(String brandName);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void removeBrand(String id);
}
