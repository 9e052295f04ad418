package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.crm.app.store.entity.StoreInfo;

import com.synovia.mvp.BasePresenter;

/**
 * Activity-bound form of one outlet (dot): the store it belongs to, the dot itself, its address
 * and its map point.
 */
public abstract class AuthPresenter extends BasePresenter<AuthMvpView> {

    public AuthPresenter(Activity activity, AuthMvpView mvpView) {
        super(activity, mvpView);
    }

    public abstract void setStore(StoreInfo storeInfo);

    public abstract void setDot(UploadDot dot);

    public abstract void showAddress(String address);

    public abstract void showLocation(String displayString);
}
