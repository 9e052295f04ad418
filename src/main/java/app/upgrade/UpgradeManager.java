package app.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.synovia.http.MessageCallback;
import com.synovia.upgrade.UpgradeInfo;

import app.log.ErrorLogger;
import app.storage.AppDirectories;
import d.k.a.a.g_2;
import d.n.d.i_2;
import d.n.d.a0.b_2;
import d.n.d.b0.j_2;
import d.n.d.y.e_2;
import i.b.a.EventBus;

import java.util.Locale;

/**
 * 升级管理器
 */
public class UpgradeManager {

    private static UpgradeManager instance;

    private UpgradeInfo upgradeInfo;
    private boolean downloading;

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

    public void reset(String tag) {
        upgradeInfo = null;
        downloading = false;
        i_2.a_2.a((Object) tag);
    }

    public void checkUpgrade(Context context, final String tag) {
        if (downloading) {
            EventBus.getDefault().post(new RunningEvent(tag));
        } else {
            downloading = true;
            String market = g_2.b(context);
            if (TextUtils.isEmpty(market)) {
                market = "main";
            }

            i_2.b(UpgradeApi.LATEST_VERSION_URL)
                    .a("app_name", "crm")
                    .a("market", market)
                    .a(new MessageCallback<UpgradeInfo>(context) {
                        @Override
                        public void a(j_2<UpgradeInfo, String> response) {
                            if (response.d()) {
                                upgradeInfo = response.e();
                                if (upgradeInfo == null) {
                                    EventBus.getDefault().post(new NoActionEvent(tag));
                                } else if (upgradeInfo.getVersionCode() > 31
                                        && upgradeInfo.getEnabled() == 1) {
                                    EventBus.getDefault().post(new VersionEvent(upgradeInfo, tag));
                                } else {
                                    EventBus.getDefault().post(new NoActionEvent(tag));
                                }
                            } else {
                                EventBus.getDefault().post(new BusinessExceptionEvent(response.b(), tag));
                            }
                            downloading = false;
                        }
                    });
        }
    }

    public void download(final String tag) {
        if (upgradeInfo == null || downloading) {
            ErrorLogger.error(new IllegalArgumentException(), "Invoke logical error.");
            return;
        }
        ErrorLogger.info("Start download.");
        downloading = true;

        String url = upgradeInfo.getUrl();
        String dir = AppDirectories.getInstance().downloadDir;
        String name = String.format(Locale.getDefault(), "crm%1$d_%2$s.apk", upgradeInfo.getVersionCode(), b_2.b(url));

        i_2.a_2.a(url)
                .a(tag)
                .a((int progress, long totalSize, long speed) -> EventBus.getDefault().post(new DownloadProgressEvent(progress, speed, tag)))
                .b(dir)
                .c(name)
                .a(new e_2() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void a(String filePath) {
                        EventBus.getDefault().post(new DownloadFinishEvent(filePath, tag));
                        downloading = false;
                    }

                    @Override
                    public void a(Exception e) {
                        ErrorLogger.error(e);
                        EventBus.getDefault().post(new DownloadExceptionEvent(tag));
                        downloading = false;
                    }

                    @Override
                    public void b() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
