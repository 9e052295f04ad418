package app.activity.view;

import app.main.mvp.BaseView;

/**
 * View contract with a single refresh callback.
 */
public interface ActionView extends BaseView {

    void onRefresh();
}
