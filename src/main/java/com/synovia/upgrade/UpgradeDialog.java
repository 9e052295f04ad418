/*
 * Shows an upgrade prompt with the version name, size in megabytes and description, then moves
 * through the download, error and install states by switching button visibility. The presenter
 * passed to showUpgradeDialog gets confirm or cancel from the buttons, and it drives showProgress,
 * showDownloadError and installApk(String) back into this view. showUpgradeDialog must run before
 * any click or state method, because each of those reads upgradeInfo or presenter. A force value
 * of 1 hides the cancel button, and the background button appears only when force is 0. Installing
 * goes through an AndPermission install request with a rationale dialog.
 */
package com.synovia.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util2.ToastUtils;
import app.upgrade.UpgradeCallback;
import app.upgrade.UpgradeView;
import app.util.MoneyUtils;
import app.util.ScreenUtils;
import com.teltefen.mama.upgrade.UpgradeInfo;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.install.InstallRequest;

import java.io.File;
import java.util.Locale;

public class UpgradeDialog implements UpgradeView, View.OnClickListener {

    public Context context;
    public Dialog dialog;
    public TextView versionNameView;
    public TextView versionSizeView;
    public TextView versionContentView;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView speedText;
    public TextView errorText;
    public Button cancelButton;
    public Button upgradeButton;
    public Button installButton;
    public Button backgroundButton;
    public Button retryButton;

    /**
     * upgradeInfo and presenter stay null until showUpgradeDialog stores them.
     */
    public UpgradeInfo upgradeInfo;
    public UpgradeCallback presenter;
    /**
     * Set by installApk(String) and read again by the install button, so a later tap retries the
     * same file.
     */
    public String filePath;

    public UpgradeDialog(Context context) {
        this.context = context;

        this.dialog = new Dialog(this.context, R.style.Upgrade_DialogStyle);
        this.dialog.setContentView(R.layout.upgrade_dialog);
        // With both flags off, the back key and outside taps cannot close the dialog; only the
        // cancel and background buttons dismiss it.
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.setCancelable(false);

        Window window = this.dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 85% of the screen width, so a 1080 px screen gives 918 px, truncated to an
        // int.
        params.width = (int) (ScreenUtils.screenWidth * 0.85);
        window.setAttributes(params);

        this.versionNameView = (TextView) this.dialog.findViewById(R.id.tv_version_name);
        this.versionSizeView = (TextView) this.dialog.findViewById(R.id.tv_version_size);
        this.versionContentView = (TextView) this.dialog.findViewById(R.id.tv_version_content);
        this.progressBar = (ProgressBar) this.dialog.findViewById(R.id.progress_bar);
        this.progressText = (TextView) this.dialog.findViewById(R.id.tv_progress);
        this.speedText = (TextView) this.dialog.findViewById(R.id.tv_speed);
        this.errorText = (TextView) this.dialog.findViewById(R.id.tv_download_error);
        this.cancelButton = (Button) this.dialog.findViewById(R.id.btn_cancel);
        this.backgroundButton = (Button) this.dialog.findViewById(R.id.btn_background);
        this.retryButton = (Button) this.dialog.findViewById(R.id.btn_retry);
        this.upgradeButton = (Button) this.dialog.findViewById(R.id.btn_upgrade);
        this.installButton = (Button) this.dialog.findViewById(R.id.btn_install);

        this.cancelButton.setOnClickListener(this);
        this.backgroundButton.setOnClickListener(this);
        this.upgradeButton.setOnClickListener(this);
        this.retryButton.setOnClickListener(this);
        this.installButton.setOnClickListener(this);
    }

    public void show() {
        // The isShowing check keeps a repeated call from showing the dialog again.
        if (this.dialog != null && !this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    public void dismiss() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void showStatus(@StringRes int resId) {
        ToastUtils.showToast(this.context, resId);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(this.context, message);
    }

    @Override
    public void showUpgradeDialog(UpgradeInfo upgradeInfo, UpgradeCallback callback) {
        // Both fields are stored before showUpgradeInfo reads upgradeInfo and before any click can
        // reach the presenter.
        this.upgradeInfo = upgradeInfo;
        this.presenter = callback;
        showUpgradeInfo();
        show();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Cancel tells the presenter first, then closes. The background button closes without
        // calling the presenter.
        if (viewId == R.id.btn_cancel) {
            this.presenter.cancel();
            dismiss();
        } else if (viewId == R.id.btn_background) {
            dismiss();
        } else if (viewId == R.id.btn_upgrade) {
            startUpgrade();
        } else if (viewId == R.id.btn_retry) {
            // Retry takes the same path as upgrade, so the presenter is confirmed again.
            startUpgrade();
        } else if (viewId == R.id.btn_install) {
            // Reuses the stored filePath, which installApk(String) has already set.
            installApk();
        }
    }

    public final void startUpgrade() {
        // The presenter is confirmed before the buttons are hidden. During the download only the
        // background button can stay, and only when force is 0.
        this.presenter.confirm();
        this.errorText.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.upgradeButton.setVisibility(View.GONE);
        this.retryButton.setVisibility(View.GONE);
        this.backgroundButton.setVisibility(upgradeInfo.getForce() == 0 ? View.VISIBLE : View.GONE);
        this.installButton.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(int progress, String speed) {
        this.progressBar.setProgress(progress);
        // The doubled percent sign prints a literal percent, so a progress of 42 reads "42%".
        this.progressText.setText(String.format(Locale.getDefault(), "%1$d%%", progress));
        this.speedText.setText(speed);
    }

    @Override
    public void showDownloadError() {
        this.errorText.setVisibility(View.VISIBLE);
        // Retry is always offered after an error, and cancel is offered unless force is 1.
        this.cancelButton.setVisibility(upgradeInfo.getForce() == 1 ? View.GONE : View.VISIBLE);
        this.retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void installApk(String filePath) {
        // The path has to be stored first, because installApk() builds its File from this field.
        this.filePath = filePath;
        installApk();
        // The install button stays visible afterwards, so the user can start the installer again.
        this.cancelButton.setVisibility(upgradeInfo.getForce() == 1 ? View.GONE : View.VISIBLE);
        this.backgroundButton.setVisibility(View.GONE);
        this.installButton.setVisibility(View.VISIBLE);
    }

    public void installApk() {
        // When the library needs the user's consent to install packages, the rationale dialog lets
        // them continue with session.execute or stop with session.cancel. A toast then reports
        // whether the install was granted or denied.
        InstallRequest task = AndPermission.with(context).install();
        task.rationale(new Rationale<File>() {
            @Override
            public void showRationale(Context context, File file, RequestExecutor session) {
                AlertDialog.newBuilder(context).setCancelable(false)
                        .setTitle(R.string.upgrade_action_title)
                        .setMessage(R.string.upgrade_request_package_install)
                        .setPositiveButton(R.string.upgrade_install_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                session.execute();
                            }
                        })
                        .setNegativeButton(R.string.upgrade_install_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                session.cancel();
                            }
                        }).show();
            }
        });
        task.onGranted(new Action<File>() {
            @Override
            public void onAction(File file) {
                ToastUtils.showToast(UpgradeDialog.this.context, R.string.upgrade_install_succeed_tip);
            }
        });
        task.onDenied(new Action<File>() {
            @Override
            public void onAction(File file) {
                ToastUtils.showToast(UpgradeDialog.this.context, R.string.upgrade_install_failed_tip);
            }
        });
        // filePath must already be set, because it becomes the file handed to the install request.
        task.file(new File(filePath));
        task.start();
    }

    public final void showUpgradeInfo() {
        this.versionNameView.setText(this.context.getString(R.string.upgrade_action_version_name, upgradeInfo.getVersionName()));
        // The byte length is divided by 1024 twice to get megabytes, so 5,242,880 bytes gives 5.0,
        // which is then passed to formatDecimal with 2.
        this.versionSizeView.setText(this.context.getString(R.string.upgrade_action_version_size, MoneyUtils.formatDecimal(upgradeInfo.getLength() / 1024.0 / 1024.0, 2)));
        this.versionContentView.setText(upgradeInfo.getDesc());
        // Everything is reset to the first screen, so a reused dialog does not keep the progress
        // or buttons from an earlier run.
        this.progressBar.setProgress(0);
        this.errorText.setVisibility(View.GONE);
        this.cancelButton.setVisibility(upgradeInfo.getForce() == 1 ? View.GONE : View.VISIBLE);
        this.backgroundButton.setVisibility(View.GONE);
        this.upgradeButton.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.GONE);
        this.installButton.setVisibility(View.GONE);
    }
}
