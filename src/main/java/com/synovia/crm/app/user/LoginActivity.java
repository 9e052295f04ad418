/*
 * Serves as the DetailView2 callback for the LoginView presenter created in onCreate, turning its
 * requests into routing, network calls and preference writes. A successful login stores the
 * UserToken, binds the push alias to the user id and finishes with RESULT_OK. A password reset
 * started with request code 1 feeds its returned account back into the same login. On first
 * launch, a non-cancelable dialog must be accepted before the APP_SHOW_PRIVACY flag is saved.
 */
package com.synovia.crm.app.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.data.entity.UserAccount;
import com.synovia.data.entity.UserToken;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.profile.detail.DetailPresenter;
import app.profile.detail.DetailView2;
import app.storage.PreferenceStore;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.statusview.StatusUtils;

/**
 * Login screen driven by LoginView through DetailView2: it opens the user agreement and the privacy
 * policy, submits a login and switches the server environment.
 */
public class LoginActivity extends BaseActivity implements DetailView2 {

    /**
     * Assigned once in onCreate. getPresenter and the environment dialogs read it, so they depend
     * on onCreate having run.
     */
    public DetailPresenter presenter;

    @Override
    public void openUserAgreement() {
        // Both legal pages open through the /app/browser route with the page URL in KEY_URL. The
        // dialog links below call these same methods.
        ARouter.getInstance().build("/app/browser")
                .withString("KEY_URL", ApiUrls.URL_USER_AGREEMENT)
                .navigation();
    }

    @Override
    public void openPrivacyPolicy() {
        ARouter.getInstance().build("/app/browser")
                .withString("KEY_URL", ApiUrls.URL_PRIVACY_POLICY)
                .navigation();
    }

    @Override
    public void login(final String account, final String password) {
        // Posts the account as mobile and the password as password.
        Kalle.post(ApiUrls.URL_LOGIN)
                .param("mobile", account)
                .param("password", password)
                .perform(new DialogCallback<UserToken>(this) {
                    @Override
                    public void onResponse(SimpleResponse<UserToken, String> response) {
                        if (response.isSucceed()) {
                            UserToken token = response.succeed();
                            // The token is saved before the push alias is bound and RESULT_OK is
                            // set, so the caller receiving the result can already read it from
                            // PreferenceStore.
                            PreferenceStore.getInstance().setUserToken(token);
                            com.push.alias.PushAliasManager.getInstance().bindAlias(LoginActivity.this, token.getUserId());
                            LoginActivity.this.setResult(RESULT_OK);
                            LoginActivity.this.finish();
                        } else if (response.code() == 401) {
                            getPresenter(LoginActivity.this)
                                    .showMessageDialog(R.string.title_dialog, R.string.msg_account_error);
                        } else {
                            getPresenter(LoginActivity.this)
                                    .showMessage(response.failed());
                        }
                    }
                });
    }

    // Open password reset page
    @Override
    public void openPasswordReset() {
        // onActivityResult matches request code 1 and logs in with the account the reset page
        // returns.
        ARouter.getInstance().build("/app/user/password/reset").navigation(this, 1);
    }

    @Override
    public void onLoginClicked() {
        finishActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before LoginView is built, because the presenter's view fields
        // come from this content.
        setContentView(R.layout.activity_login);
        StatusUtils.setFullToStatusBar(this);
        StatusUtils.setStatusBarColor(this, 0);
        presenter = new LoginView(this, this);
        initStatusBar();
        showPrivacyDialog();
    }

    public final void initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusUtils.setStatusBarDarkFont(this, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the reset result. data must carry a UserAccount under KEY_ACCOUNT, and its
        // account and pwd go straight to login.
        if (requestCode == 1
                && resultCode == RESULT_OK) {
            UserAccount account = data.getParcelableExtra("KEY_ACCOUNT");
            login(account.getAccount(), account.getPwd());
        }
    }

    public final void showPrivacyDialog() {

        // The flag defaults to false, so the dialog shows until the positive button saves true.
        boolean isShow = PreferenceStore.getInstance().getBoolean("APP_SHOW_PRIVACY", false);
        if (isShow) {
            return;
        }

        String msg = getString(R.string.msg_user_privacy);
        View messageView = getLayoutInflater().inflate(R.layout.view_custom_dialog, null);
        TextView customView = messageView.findViewById(R.id.tv_custom_message);

        SpannableString spannableString = new SpannableString(msg);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openUserAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_accent));
            }
        };
        // These are fixed character offsets into msg_user_privacy: 112 to 118 opens the user
        // agreement. The offsets must stay within the string's length.
        spannableString.setSpan(clickableSpan1, 112, 118, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_accent));
            }
        };
        // Characters 119 to 125 open the privacy policy. Both spans use the accent color through
        // updateDrawState.
        spannableString.setSpan(clickableSpan, 119, 125, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        customView.setText(spannableString);
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans. Without it, the
        // links would render but not respond.
        customView.setMovementMethod(LinkMovementMethod.getInstance());

        // The dialog is not cancelable, so back or an outside tap cannot dismiss it. The user has
        // to choose enter or exit.
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setView(messageView)
                .setPositiveButton(R.string.guide_btn_enter, (dialog, which) -> {
                    dialog.dismiss();
                    //保存
                    PreferenceStore.getInstance().saveBoolean("APP_SHOW_PRIVACY", true);
                })
                .setNegativeButton(R.string.guide_btn_exit, (dialog, which) -> {
                    // Exiting closes the login screen without saving the flag, so the dialog
                    // appears again the next time showPrivacyDialog runs.
                    finish();
                    dialog.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Static accessor that the login response callback uses to reach this activity's presenter.
     */
    public static DetailPresenter getPresenter(LoginActivity act) {
        return act.presenter;
    }

    // To open the Dev Environment
    @Override
    public void switchToDev() {
        // Does nothing when dev is already the stored environment. The beta and release variants
        // below follow the same pattern.
        if ("dev".equals(PreferenceStore.getInstance().getEnvironment())) {
            return;
        }

        // Confirming stores the environment and shows a tip. The second lambda is empty, so
        // cancelling changes nothing.
        presenter.showConfirmDialog(R.string.title_dialog, R.string.msg_switch_environment_dev, (value) -> {
            PreferenceStore.getInstance().setEnvironment("dev");
            showSwitchTip("Dev");
        }, (value) -> {
        });
    }

    // To open the Beta Environment
    @Override
    public void switchToBeta() {
        // Same flow for beta.
        if ("beta".equals(PreferenceStore.getInstance().getEnvironment())) {
            return;
        }

        presenter.showConfirmDialog(R.string.title_dialog, R.string.msg_switch_environment_beta, (value) -> {
            PreferenceStore.getInstance().setEnvironment("beta");
            showSwitchTip("Beta");
        }, (value) -> {
        });
    }

    // To open the Release Environment
    @Override
    public void switchToRelease() {
        if ("release".equals(PreferenceStore.getInstance().getEnvironment())) {
            return;
        }

        presenter.showConfirmDialog(R.string.title_dialog, R.string.msg_switch_environment_release, (value) -> {
            PreferenceStore.getInstance().setEnvironment("release");
            showSwitchTip("Release");
        }, (value) -> {
        });
    }

    public final void showSwitchTip(String environment) {
        // Formats the name into msg_switch_environment. For example, confirming beta calls this
        // with "Beta".
        String message = getString(R.string.msg_switch_environment, environment);
        presenter.showTipDialog(R.string.title_dialog, message, (value) -> {
        });
    }
}
