/*
 * Abstract presenter binding an Activity to an AuthDetailView, adding no members.
 */
package app.auth.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class AuthDetailPresenter extends BasePresenter<AuthDetailView> {

    public AuthDetailPresenter(Activity activity, AuthDetailView view) {
        super(activity, view);
    }
}
