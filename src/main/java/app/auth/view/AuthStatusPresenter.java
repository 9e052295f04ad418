/*
 * Abstract presenter binding an Activity to an AuthStatusView; it declares no members.
 */
package app.auth.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class AuthStatusPresenter extends BasePresenter<AuthStatusView> {

    public AuthStatusPresenter(Activity activity, AuthStatusView authStatusView) {
        super(activity, authStatusView);
    }
}
