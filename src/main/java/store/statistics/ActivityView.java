package store.statistics;

import com.synovia.mvp.BaseView;

/**
 * View contract that loads both the statistics and the activity list.
 */
public interface ActivityView extends BaseView {
    void loadStatistics();
    void loadActivities();
}
