package store.statistics;

import com.synovia.mvp.BaseView;

/**
 * View contract that loads a store's activity list: the first page, then the pages after it.
 */
public interface ActivityView extends BaseView {
    void loadActivities();
    void loadMoreActivities();
}
