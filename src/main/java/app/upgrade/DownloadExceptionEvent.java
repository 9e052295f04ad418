/*
 * Posted by UpgradeManager when an APK download fails; its tag selects the controller that shows
 * the download error.
 */
package app.upgrade;

/**
 * 升级控制器：下载异常事件封装类
 */
public final class DownloadExceptionEvent {

    private String tag;

    public DownloadExceptionEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
