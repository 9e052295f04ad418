package app.auth.view;

import com.synovia.mvp.BaseView;

/**
 * 授权列表的视图，封装列表的显示和刷新方法
 */
public interface AuthListView extends BaseView {

    /**
     * Signals that the authorization list has loaded; it passes no data itself.
     */
    void onAuthListLoaded();

    void refresh();

    void cancel();
}
