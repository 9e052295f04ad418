/*
 * Presenter binding an Activity to AuthStatusView; it adds nothing beyond the BasePresenter
 * constructor.
 */
package app.store.auth2;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class AuthStatusPresenter extends BasePresenter<AuthStatusView> {

    public AuthStatusPresenter(Activity activity, AuthStatusView view) {
        super(activity, view);
    }

}
