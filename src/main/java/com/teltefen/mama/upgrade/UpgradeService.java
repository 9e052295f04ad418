/*
 * A started Service that checks a server for a newer app build and downloads its apk. Every
 * outcome is reported as an UpgradeEvent on the default EventBus, carrying the caller's tag. The
 * downloading flag guards both steps: while a check or download runs, a new check posts Busy.
 * startDownload works only after a successful check has stored a non-null upgradeInfo; otherwise
 * it logs an error. stopUpgrade stops the service, and onDestroy clears the state and cancels
 * every request tagged with this service.
 */
package com.teltefen.mama.upgrade;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.synovia.crm.base.Logger;
import app.storage.AppDirectories;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class UpgradeService extends Service {

    /**
     * Sent as the "KEY_COMMAND" extra; onStartCommand switches on it.
     */
    private static final int COMMAND_CHECK_UPDATE = 0X01;

    static void startCheck(Context context, String tag) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra("KEY_COMMAND", COMMAND_CHECK_UPDATE);
        intent.putExtra("KEY_TAG", tag);
        context.startService(intent);
    }

    private static final int COMMAND_START_DOWNLOAD = 0X02;

    static void startDownload(Context context, String tag) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra("KEY_COMMAND", COMMAND_START_DOWNLOAD);
        intent.putExtra("KEY_TAG", tag);
        context.startService(intent);
    }

    /**
     * Carries no command; stopping the service runs onDestroy, which cancels any check or download
     * in flight.
     */
    static void stopUpgrade(Context context, String tag) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra("KEY_TAG", tag);
        context.stopService(intent);
    }

    /**
     * True while either a check or a download is running, not only during downloads.
     */
    private boolean downloading;
    /**
     * Result of the last successful check. It survives across commands while the service lives and
     * is the only source of the url for downloadApk.
     */
    private UpgradeInfo upgradeInfo;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent without the extra yields -1, which matches no case, so nothing runs.
        int command = intent.getIntExtra("KEY_COMMAND", -1);
        String tag = intent.getStringExtra("KEY_TAG");

        switch (command) {
            case COMMAND_CHECK_UPDATE: {
                if (downloading) {
                    EventBus.getDefault().post(new UpgradeEvent.Busy(tag));
                } else {
                    checkUpgrade(tag);
                }
                break;
            }
            case COMMAND_START_DOWNLOAD: {
                // Needs a stored check result and no running task. A successful check that posted
                // NoUpdate still stores a non-null result here.
                if (upgradeInfo != null && !downloading) {
                    downloadApk(tag);
                } else {
                    Logger.error(new IllegalArgumentException(), "Invoke logical error.");
                }
                break;
            }
        }

        // The system will not restart a killed service on its own, so an interrupted check or
        // download is not resumed.
        return START_NOT_STICKY;
    }

    /**
     * Check upgrade.
     */
    private void checkUpgrade(final String tag) {
        // Marks the service busy so a second check during this request posts Busy instead of
        // starting another.
        downloading = true;

        String marker = WalleChannelReader.getChannel(this);
        // An apk without a channel marker reports its market as "dev".
        if (TextUtils.isEmpty(marker)) marker = "dev";

        // Tagging the request with this service lets onDestroy cancel it via Kalle.cancel(this).
        Kalle.get(UpgradeApi.CHECK_URL)
                .param("app_name", "crm")
                .param("market", marker)
                .tag(this)
                .perform(new SimpleCallback<UpgradeInfo>() {
                    @Override
                    public void a(final SimpleResponse<UpgradeInfo, String> result) {
                        if (result.isSucceed()) {
                            upgradeInfo = result.succeed();
                            if (upgradeInfo == null) {
                                EventBus.getDefault().post(new UpgradeEvent.NoUpdate(tag));
                            } else {
                                // For example, versionCode 5 with enabled 1 posts NewVersion,
                                // while versionCode 1 or enabled 0 posts NoUpdate.
                                if (upgradeInfo.getVersionCode() <= 1 ||
                                        upgradeInfo.getEnabled() != 1) {
                                    EventBus.getDefault().post(new UpgradeEvent.NoUpdate(tag));
                                } else {
                                    EventBus.getDefault().post(new UpgradeEvent.NewVersion(upgradeInfo, tag));
                                }
                            }
                        } else {
                            EventBus.getDefault().post(new UpgradeEvent.CheckFailed(tag));
                        }
                        // Cleared after every outcome, including the failure route through b, so
                        // later checks are not blocked.
                        downloading = false;
                    }

                    // Routes the exception into a as a failed response, so listeners receive
                    // CheckFailed and the busy flag is reset.
                    @Override
                    public void b(Exception e) {
                        // Report the exception as a failed response.
                        a(SimpleResponse.newBuilder().failed("").build());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Dropping the stored result means a later startDownload needs a fresh check first.
        upgradeInfo = null;
        downloading = false;

        Kalle.cancel(this);
        Kalle.Download.cancel(this);

        super.onDestroy();
    }

    /**
     * Download file.
     */
    private void downloadApk(final String tag) {
        Logger.debug("Start download.");

        // Blocks new checks and downloads until the complete or failed callback clears it.
        downloading = true;

        String apkUrl = upgradeInfo.getUrl();
        String parentPath = AppDirectories.getInstance().downloadDir;
        // The name is "mama" plus the MD5 of the url plus ".apk", so downloading the same url
        // again targets the same file.
        String fileName = String.format(Locale.getDefault(), "mama%1$s.apk", com.yanzhenjie.kalle.secure.Encryption.getMD5ForString(apkUrl));
        Kalle.Download.get(upgradeInfo.getUrl())
                .directory(parentPath)
                .fileName(fileName)
                .a(new com.yanzhenjie.kalle.download.Download.ProgressBar() {
                    @Override
                    public void a(int progress, long byteCount, long speed) {
                        // Progress is forwarded on every callback with the tag, so listeners can
                        // filter by caller.
                        EventBus.getDefault().post(new UpgradeEvent.Progress(progress, speed, tag));
                    }
                })
                .J(UpgradeService.this)
                .a(new com.yanzhenjie.kalle.download.Callback() {
                    @Override
                    public void cI(String apk) {
                        // Passes the string the download callback delivers, then frees the service
                        // for new commands.
                        EventBus.getDefault().post(new UpgradeEvent.DownloadComplete(apk, tag));
                        downloading = false;
                    }

                    @Override
                    public void b(Exception e) {
                        // No retry is made; the caller must send startDownload again.
                        EventBus.getDefault().post(new UpgradeEvent.DownloadFailed(tag));
                        downloading = false;
                    }
                });
    }
}
