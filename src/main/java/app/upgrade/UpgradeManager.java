/*
 * Process-wide singleton that runs the upgrade flow. checkUpgrade fetches the latest version for
 * this build's channel, keeps the result in upgradeInfo and announces it as a VersionEvent,
 * NoActionEvent or BusinessExceptionEvent; download then fetches the APK described by that stored
 * info and reports progress, completion or failure as events. One downloading flag guards both the
 * check and the download, so only one of them runs at a time, and reset clears the stored info and
 * that flag. Every event carries the caller's tag so that only the matching UpgradeController
 * reacts, and download depends on a prior check having stored an offer.
 */
package app.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.synovia.http.MessageCallback;
import com.teltefen.mama.upgrade.UpgradeInfo;

import app.common.log.ErrorLogger;
import app.storage.AppDirectories;
import com.meituan.android.walle.WalleChannelReader;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.secure.Encryption;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.download.Callback;
import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 升级管理器
 */
public class UpgradeManager {

    private static UpgradeManager instance;

    /**
     * Offer from the most recent check; download reads its URL and version code, and reset sets it
     * back to null.
     */
    private UpgradeInfo upgradeInfo;
    /**
     * Busy flag shared by the version check and the APK download; it is set when either starts and
     * cleared in their network callbacks or by reset.
     */
    private boolean downloading;

    /**
     * Lazily creates the single instance under the class lock, checking again inside the lock so
     * that two callers do not both create one.
     */
    public static UpgradeManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Cancels any Kalle download registered under this tag and forgets the version info, so
     * download refuses to run until a new check stores an offer.
     */
    public void reset(String tag) {
        upgradeInfo = null;
        downloading = false;
        Kalle.Download.cancel(tag);
    }

    public void checkUpgrade(Context context, final String tag) {
        // A second check while either a check or a download is in flight only reports a
        // RunningEvent and starts nothing.
        if (downloading) {
            EventBus.getDefault().post(new RunningEvent(tag));
        } else {
            downloading = true;
            // Channel name read from the APK by the Walle channel reader; an empty result falls
            // back to "main".
            String market = WalleChannelReader.getChannel(context);
            if (TextUtils.isEmpty(market)) {
                market = "main";
            }

            Kalle.get(UpgradeApi.LATEST_VERSION_URL)
                    .param("app_name", "crm")
                    .param("market", market)
                    .perform(new MessageCallback<UpgradeInfo>(context) {
                        @Override
                        public void onResponse(SimpleResponse<UpgradeInfo, String> response) {
                            if (response.isSucceed()) {
                                upgradeInfo = response.succeed();
                                if (upgradeInfo == null) {
                                    EventBus.getDefault().post(new NoActionEvent(tag));
                                } else if (upgradeInfo.getVersionCode() > 31
                                        && upgradeInfo.getEnabled() == 1) {
                                    EventBus.getDefault().post(new VersionEvent(upgradeInfo, tag));
                                } else {
                                    EventBus.getDefault().post(new NoActionEvent(tag));
                                }
                            } else {
                                // The failure text from the response becomes the message the
                                // controller shows before resetting.
                                EventBus.getDefault().post(new BusinessExceptionEvent(response.failed(), tag));
                            }
                            // Cleared after every branch of a received response, so a failed or
                            // empty check leaves the manager free for the next call.
                            downloading = false;
                        }
                    });
        }
    }

    public void download(final String tag) {
        // Refuses when no offer is stored (no check yet, nothing new, or after a reset) or when
        // another task is running; the misuse is logged instead of thrown.
        if (upgradeInfo == null || downloading) {
            ErrorLogger.error(new IllegalArgumentException(), "Invoke logical error.");
            return;
        }
        ErrorLogger.log("Start download.");
        downloading = true;

        String url = upgradeInfo.getUrl();
        String dir = AppDirectories.getInstance().downloadDir;
        // The file name combines the version code and the MD5 of the URL, for example
        // crm32_<md5>.apk for version 32, so a different URL for the same version gets its own
        // file.
        String name = String.format(Locale.getDefault(), "crm%1$d_%2$s.apk", upgradeInfo.getVersionCode(), Encryption.getMD5ForString(url));

        // The tag set here is the one reset passes to Kalle.Download.cancel, and every progress
        // tick becomes a DownloadProgressEvent for the same tag.
        Kalle.Download.get(url)
                .tag(tag)
                .onProgress((int progress, long totalSize, long speed) -> EventBus.getDefault().post(new DownloadProgressEvent(progress, speed, tag)))
                .directory(dir)
                .fileName(name)
                .perform(new Callback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish(String filePath) {
                        EventBus.getDefault().post(new DownloadFinishEvent(filePath, tag));
                        // A cancelled download goes through the empty onCancel, so in that case
                        // only reset clears the flag.
                        downloading = false;
                    }

                    @Override
                    public void onException(Exception e) {
                        ErrorLogger.error(e);
                        EventBus.getDefault().post(new DownloadExceptionEvent(tag));
                        downloading = false;
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
