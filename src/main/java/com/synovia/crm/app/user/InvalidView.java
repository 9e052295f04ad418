/*
 * Presenter for the confirm button: a click on btn_invalid_confirm calls onAction on the
 * ActionView callback, and any other id does nothing.
 */
package com.synovia.crm.app.user;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.R;

import app.profile.detail.ActionPresenter;
import app.profile.detail.ActionView;

public class InvalidView extends ActionPresenter {

    public InvalidView(Activity activity, ActionView actionView) {
        super(activity, actionView);
    }

    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_invalid_confirm: {
                getCallback().onAction();
            }
            break;
        }
    }
}
