package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks raised by the tabbed task screen on refresh and on tab change.
 */
public interface TaskTabView extends BaseView {
    void onRefresh();

    void onTabChanged();
}
