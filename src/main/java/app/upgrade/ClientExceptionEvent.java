/*
 * Event type UpgradeController subscribes to for client-side errors, passing getError straight to
 * the view.
 */
package app.upgrade;

/**
 * 升级控制器：客户端异常事件封装类
 */
public final class ClientExceptionEvent {

    public String getError() {
        // Always throws.
        throw null;
    }
}
