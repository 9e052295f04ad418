/*
 * Presents the unauthorized screen. The constructor resizes mIvMain, and openAuth, run by the auth
 * button's click, asks the status view to show its status.
 */
package com.synovia.crm.app.auth;

import android.app.Activity;
import android.widget.ImageView;

import app.viewutil.ViewUtils;
import app.auth.view.AuthStatusPresenter;
import app.auth.view.AuthStatusView;

public class UnAuthView extends AuthStatusPresenter {
    public ImageView mIvMain;

    public UnAuthView(Activity activity, AuthStatusView statusView) {
        super(activity, statusView);
        ViewUtils.resizeView(mIvMain, 702, 1152, 750);
    }

    public void openAuth() {
        getView().showStatus();
    }
}
