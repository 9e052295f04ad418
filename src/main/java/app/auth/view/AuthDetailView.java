/*
 * View interface adding one action, showAuthDetail, to BaseView.
 */
package app.auth.view;

import com.synovia.mvp.BaseView;

public interface AuthDetailView extends BaseView {
    void showAuthDetail();
}
