package app.activity.view;

import com.synovia.mvp.BaseView;

/**
 * View contract with a single refresh callback.
 */
public interface ActionView extends BaseView {

    void onRefresh();
}
