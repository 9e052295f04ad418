/*
 * Sends the success screen's commit-button click, wired by AuthSuccessView_ViewBinding, to
 * showAuthDetail on the AuthDetailView passed to the constructor.
 */
package com.synovia.crm.app.auth;

import android.app.Activity;
import android.view.View;

import app.auth.view.AuthDetailPresenter;
import app.auth.view.AuthDetailView;

/**
 * 返格明细点击事件
 */

public class AuthSuccessView extends AuthDetailPresenter {

    public AuthSuccessView(Activity activity, AuthDetailView authDetailView) {
        super(activity, authDetailView);
    }

    public void onClickListenre(View v) {
        getPresenter().showAuthDetail();
    }
}
