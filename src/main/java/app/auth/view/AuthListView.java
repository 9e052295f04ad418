package app.auth.view;

import com.synovia.mvp.BaseView;

/**
 * 授权列表的视图，封装列表的显示和刷新方法
 */
public interface AuthListView extends BaseView {

    /**
     * Loads the authorization list and shows it.
     */
    void loadAuthList();

    void addAuth();

    void cancel();
}
