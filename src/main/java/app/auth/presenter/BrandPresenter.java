package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadBrand;

import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity-bound confirmation form of an authorisation: brands with their commission, start date,
 * photos and ID card images.
 */
public abstract class BrandPresenter extends BasePresenter<BrandMvpView> {

    public BrandPresenter(Activity activity, BrandMvpView mvpView) {
        super(activity, mvpView);
    }

    public abstract void showBrands(List<UploadBrand> brands);

    public abstract void showSelectedTips(String text);

    public abstract void showStartTime(String time);

    public abstract void showPhotos(ArrayList<String> photos);

    public abstract void showIdCardArea(boolean visibility);
}
