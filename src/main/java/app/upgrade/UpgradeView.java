/*
 * Screen-side operations that UpgradeController calls on the main thread: errors, status strings,
 * the offer dialog, download progress and installing the downloaded file.
 */
package app.upgrade;

import android.support.annotation.StringRes;

import com.teltefen.mama.upgrade.UpgradeInfo;

/**
 * 升级控制器：视图接口类
 */
public interface UpgradeView {
    void showError(String message);

    void showStatus(@StringRes int id);

    void showUpgradeDialog(UpgradeInfo upgradeInfo, UpgradeCallback callback);

    void showDownloadError();

    void showProgress(int progress, String speed);

    void installApk(String filePath);
}
