/*
 * Event type UpgradeController subscribes to for server-side errors, passing getError straight to
 * the view.
 */
package app.upgrade;

/**
 * 升级控制器：服务端异常事件封装类
 */
public final class ServerExceptionEvent {

    public String getError() {
        // Always throws.
        throw null;
    }
}
