/*
 * Shows activity_invalid and blocks the back button, so the user can leave only through onAction.
 * onAction unbinds the push alias of the stored user, clears the UserToken, and restarts the app
 * at WelcomeActivity in a fresh task.
 */
package com.synovia.crm.app.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.splash.WelcomeActivity;
import com.synovia.data.entity.UserToken;

import app.base.BaseActivity;
import app.profile.detail.ActionView;
import app.storage.PreferenceStore;
import com.push.alias.PushAliasManager;

public class InvalidActivity extends BaseActivity implements ActionView {

    @Override
    public void onAction() {
        // Delete user token.
        UserToken token = PreferenceStore.getInstance().getUserToken();
        // With no stored token there is no user id to unbind from push. In that case only the
        // token clearing and the navigation below run.
        if (token != null) {
            String userId = token.getUserId();
            PushAliasManager.getInstance().unbindAlias(this, userId);
        }
        PreferenceStore.getInstance().setUserToken(null);

        Intent intent = new Intent(this, WelcomeActivity.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so WelcomeActivity becomes
        // the only screen and back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        finish();
    }

    /**
     * This empty override keeps the user on this screen.
     */
    @Override
    public void onBackPressed() {
        // Disable back
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid);
        // The instance is not stored. This activity is passed as its ActionView, and its confirm
        // handler calls onAction on that callback.
        new InvalidView(this, this);
    }
}
