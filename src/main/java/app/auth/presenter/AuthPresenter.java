package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadDot;
import com.synovia.crm.app.store.entity.StoreInfo;

import com.synovia.mvp.BasePresenter;

/**
 * Activity-bound presenter over AuthMvpView. Subclasses supply shop info loading, store and dot
 * upload, and the tagged shop check.
 */
public abstract class AuthPresenter extends BasePresenter<AuthMvpView> {

    public AuthPresenter(Activity activity, AuthMvpView mvpView) {
        super(activity, mvpView);
    }

    public abstract void loadShopInfo(String url);

    public abstract void uploadStore(StoreInfo storeInfo);

    public abstract void uploadDot(UploadDot uploadDot);

    public abstract void checkShop(String tag);
}
