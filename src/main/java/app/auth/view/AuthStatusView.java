/*
 * View interface adding one action, showStatus, to BaseView.
 */
package app.auth.view;

import com.synovia.mvp.BaseView;

public interface AuthStatusView extends BaseView {

    void showStatus();
}
