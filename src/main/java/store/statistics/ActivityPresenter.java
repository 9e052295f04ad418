/*
 * Abstract presenter for an ActivityView; subclasses show paging state, a page of store activities
 * and the refreshing indicator.
 */
package store.statistics;

import android.app.Activity;

import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class ActivityPresenter extends BasePresenter<ActivityView> {
    public ActivityPresenter(Activity activity, ActivityView view) {
        super(activity, view);
    }
    public abstract void showPage(Page page);
    /**
     * The entity type is fully qualified because Activity in this file already names
     * android.app.Activity.
     */
    public abstract void showActivities(List<com.synovia.crm.app.store.madian.entity.Activity> activities, Page page);
    public abstract void setRefreshing(boolean refreshing);
}
