/*
 * Immutable event that carries the file path of a finished download and the tag given with it.
 */
package app.upgrade;

/**
 * 升级控制器：下载完成事件封装类
 */
public final class DownloadFinishEvent {

    private String path;
    private String tag;

    public DownloadFinishEvent(String path, String tag) {
        this.path = path;
        this.tag = tag;
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }
}
