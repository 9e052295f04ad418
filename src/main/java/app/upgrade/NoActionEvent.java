/*
 * Posted when the version check finds nothing to offer; the matching controller shows a status and
 * resets the manager.
 */
package app.upgrade;

/**
 * 升级控制器：无操作事件封装类
 */
public final class NoActionEvent {

    private String tag;

    public NoActionEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
