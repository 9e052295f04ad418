package com.teltefen.mama.upgrade;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.channel.reader.util.ChannelReader;
import com.synovia.crm.base.Logger;
import com.synovia.crm.data.UserManager;
import com.yanzhenjie.kalle.f.h;
import com.yanzhenjie.kalle.f.j;
import com.yanzhenjie.kalle.i;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class UpgradeService extends Service {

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

    static void stopUpgrade(Context context, String tag) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra("KEY_TAG", tag);
        context.stopService(intent);
    }

    private boolean downloading;
    private UpgradeInfo upgradeInfo;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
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
                if (upgradeInfo != null && !downloading) {
                    downloadApk(tag);
                } else {
                    Logger.error(new IllegalArgumentException(), "Invoke logical error.");
                }
                break;
            }
        }

        return START_NOT_STICKY;
    }

    /**
     * Check upgrade.
     */
    private void checkUpgrade(final String tag) {
        downloading = true;

        String marker = ChannelReader.getChannel(this);
        if (TextUtils.isEmpty(marker)) marker = "dev";

        i.cn(UpgradeApi.CHECK_URL)
                .N("app_name", "crm")
                .N("market", marker)
                .J(this)
                .a(new h<UpgradeInfo>() {
                    @Override
                    public void a(final j<UpgradeInfo, String> result) {
                        if (result.isSucceed()) {
                            upgradeInfo = result.sj();
                            if (upgradeInfo == null) {
                                EventBus.getDefault().post(new UpgradeEvent.NoUpdate(tag));
                            } else {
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
                        downloading = false;
                    }

                    @Override
                    public void b(Exception e) {
                        // Report the exception as a failed response.
                        a(j.si().M("").sl());
                    }
                });
    }

    @Override
    public void onDestroy() {
        upgradeInfo = null;
        downloading = false;

        i.G(this);
        i.a.G(this);

        super.onDestroy();
    }

    /**
     * Download file.
     */
    private void downloadApk(final String tag) {
        Logger.debug("Start download.");

        downloading = true;

        String apkUrl = upgradeInfo.getUrl();
        String parentPath = UserManager.getInstance().apkDirectory;
        String fileName = String.format(Locale.getDefault(), "mama%1$s.apk", com.yanzhenjie.kalle.e.b.cc(apkUrl));
        i.a.cr(upgradeInfo.getUrl())
                .cJ(parentPath)
                .cK(fileName)
                .a(new com.yanzhenjie.kalle.c.c.b() {
                    @Override
                    public void a(int progress, long byteCount, long speed) {
                        EventBus.getDefault().post(new UpgradeEvent.Progress(progress, speed, tag));
                    }
                })
                .J(UpgradeService.this)
                .a(new com.yanzhenjie.kalle.c.e() {
                    @Override
                    public void cI(String apk) {
                        EventBus.getDefault().post(new UpgradeEvent.DownloadComplete(apk, tag));
                        downloading = false;
                    }

                    @Override
                    public void b(Exception e) {
                        EventBus.getDefault().post(new UpgradeEvent.DownloadFailed(tag));
                        downloading = false;
                    }
                });
    }
}
