package com.synovia.crm.app.user.password;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.profile.detail.share.SharePresenter;
import app.profile.detail.share.ShareView;
import com.synovia.crm.R;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

/**
 * Activity for changing the password. ChangeView owns the inputs and calls changePassword only once
 * both new entries match.
 */
public class ChangePresenter extends BaseActivity implements ShareView {

    private SharePresenter mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_password_change);
        mView = new ChangeView(this, this);
    }

    @Override
    public void changePassword(String oldPwd, String newPwd) {
        // Sends the old and new password in one request.
        Kalle.put(ApiUrls.CHANGE_PASSWORD)
                .param("old_password", oldPwd)
                .param("new_password", newPwd)
                .perform(new DialogCallback<Void>(this) {

                    @Override
                    public void onResponse(SimpleResponse<Void, String> response) {
                        // When response.isSucceed() is true, the screen closes with RESULT_OK for the
                        // caller. Otherwise the text from response.failed() is shown and the screen
                        // stays open.
                        if (response.isSucceed()) {
                            mView.showToast(R.string.message_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mView.showError(response.failed());
                        }
                    }
                });
    }
}
