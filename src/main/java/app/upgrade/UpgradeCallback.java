/*
 * Links the upgrade dialog's buttons back to UpgradeController, which resets the manager or starts
 * the download.
 */
package app.upgrade;

/**
 * 升级对话框的用户操作回调
 */
public interface UpgradeCallback {
    void cancel();

    void confirm();
}
