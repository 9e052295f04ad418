/*
 * Carries the download percent, raw speed and tag from UpgradeManager's progress hook to
 * UpgradeController, which shows the percent and getSpeedText.
 */
package app.upgrade;

import app.util.MoneyUtils;

/**
 * 升级控制器：下载进度事件封装类
 */
public final class DownloadProgressEvent {

    private int progress;
    private long speed;
    private String tag;

    public DownloadProgressEvent(int progress, long speed, String tag) {
        this.progress = progress;
        this.speed = speed;
        this.tag = tag;
    }

    public int getProgress() {
        return progress;
    }

    public String getSpeedText() {
        // Speed is treated as bytes per second and truncated to whole KB: 512000 gives 500 and
        // "500KB/S"; 2097152 gives 2048, which is above 1024, so 2.0 is formatted to two places
        // with "M/S"; exactly 1024 KB stays in KB.
        int size = (int) (speed / 1024);
        if (size > 1024) {
            return MoneyUtils.formatDecimal(size / 1024.0, 2) + "M/S";
        }
        return size + "KB/S";
    }

    public String getTag() {
        return tag;
    }
}
