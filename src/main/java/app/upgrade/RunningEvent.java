/*
 * Posted instead of a new version check while UpgradeManager is already busy, keyed by the
 * caller's tag.
 */
package app.upgrade;

/**
 * 升级控制器：正在运行事件封装类
 */
public final class RunningEvent {

    private String tag;

    public RunningEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

}
