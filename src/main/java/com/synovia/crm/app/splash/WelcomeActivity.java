/*
 * Runs the startup sequence in a fixed order: storage permission, an external storage check, an
 * optional guide screen, login if needed, and then the launcher route. Each step calls the next
 * one directly, or starts a routed activity for a result, and onActivityResult resumes the chain
 * by request code. Flags in PreferenceStore decide whether the guide and login steps run. The
 * activity finishes when the user refuses, when a step fails, or once the launcher has been
 * opened.
 */
package com.synovia.crm.app.splash;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bridetra.push.ActionUrl;

import app.storage.AppDirectories;
import app.storage.PreferenceStore;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.List;

public class WelcomeActivity extends Activity {

    /**
     * Request codes for the three steps that return a result; onActivityResult dispatches on them,
     * so they must stay distinct.
     */
    private static final int REQUEST_LOGIN = 0x01;
    private static final int REQUEST_PERMISSION_EDIT = 0x03;
    private static final int REQUEST_OPEN_GUIDE = 0x02;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Granting storage goes straight on to checkAgreement. Denial shows a dialog that cannot
        // be cancelled, so the user must either quit or open the system permission settings.
        AndPermission.with(this)
                .runtime()
                .permission(Group.STORAGE)
                .onGranted((List<String> permissions) -> checkAgreement())
                .onDenied((List<String> permissions) -> AlertDialog.newBuilder(WelcomeActivity.this)
                        .setCancelable(false)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.splash_welcome_text)
                        .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            AndPermission.with(WelcomeActivity.this)
                                    .runtime().setting()
                                    .start(REQUEST_PERMISSION_EDIT);
                        })
                        .show()
                )
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_LOGIN: {
                if (resultCode == RESULT_OK) {
                    openLauncher();
                } else {
                    finish();
                }
                break;
            }
            // The guide's result code is ignored: the guide flag is cleared and the flow moves on
            // to login.
            case REQUEST_OPEN_GUIDE: {
                PreferenceStore.getInstance().setGuideShown(false);
                navigateToLogin();
                break;
            }
            case REQUEST_PERMISSION_EDIT: {
                // The permission is checked again on return from settings, because the user may
                // have left it unchanged; if it is still denied, the activity ends.
                if (AndPermission.hasPermissions(this, Group.STORAGE)) {
                    checkAgreement();
                } else {
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Back presses are swallowed, so the startup flow ends only through its own finish calls.
     */
    @Override
    public void onBackPressed() {
    }

    public final void checkAgreement() {
        // Missing external storage does not stop the flow: the dialog only informs the user, and
        // its single button continues to the guide step.
        if (AppDirectories.isExternalStorageMounted()) {
            navigateToGuide();
        } else {
            AlertDialog.newBuilder(this)
                    .setCancelable(false)
                    .setTitle(R.string.title_dialog)
                    .setMessage(R.string.splash_welcome_text_2)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> navigateToGuide())
                    .show();
        }
    }

    public final void navigateToGuide() {
        if (PreferenceStore.getInstance().shouldShowGuide()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/splash/guide").navigation(this, REQUEST_OPEN_GUIDE);
        } else {
            navigateToLogin();
        }
    }

    public final void navigateToLogin() {
        if (PreferenceStore.getInstance().isLoggedIn()) {
            openLauncher();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/user/login").navigation(this, REQUEST_LOGIN);
        }
    }

    public final void openLauncher() {
        // The push action extra is forwarded unchanged to the launcher. If the extra is absent,
        // getParcelableExtra yields null and null is passed under the same key.
        ActionUrl actionUrl = getIntent().getParcelableExtra("MESSAGE_ACTION");
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/launcher");
        postcard.withParcelable("MESSAGE_ACTION", actionUrl);
        postcard.navigation();

        // Finishing is deferred by 250 ms through the decor view's message queue instead of
        // happening right after navigation starts.
        getWindow().getDecorView().postDelayed(this::finish, 250);
    }
}
