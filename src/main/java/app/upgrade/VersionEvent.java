/*
 * Posted when the check finds an enabled newer version; it carries that info and the tag so the
 * matching controller opens the upgrade dialog.
 */
package app.upgrade;

import com.teltefen.mama.upgrade.UpgradeInfo;

/**
 * 升级控制器：升级事件封装类
 */
public final class VersionEvent {

    private UpgradeInfo upgradeInfo;
    private String tag;

    public VersionEvent(UpgradeInfo upgradeInfo, String tag) {
        this.upgradeInfo = upgradeInfo;
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }
}
