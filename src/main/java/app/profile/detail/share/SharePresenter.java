package app.profile.detail.share;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Binds a ShareView; subclasses supply the old and the new password.
 */
public abstract class SharePresenter extends BasePresenter<ShareView> {

    public SharePresenter(Activity activity, ShareView view) {
        super(activity, view);
    }

}
