/*
 * Carries a failure message from the version check together with the tag that UpgradeController
 * matches before showing it.
 */
package app.upgrade;

/**
 * 升级控制器：业务异常事件封装类
 */
public final class BusinessExceptionEvent {

    private String message;
    private String tag;

    public BusinessExceptionEvent(String message, String tag) {
        this.message = message;
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public String getTag() {
        return tag;
    }
}
