/*
 * Abstract presenter of the backlog list. Subclasses show the items, the empty and has-more state
 * and the refresh indicator. They also remove or redraw single rows by position and show the
 * chosen staff name.
 */
package app.backlog.presenter;

import android.app.Activity;

import com.synovia.crm.app.backlog.entity.Backlog;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class BacklogPresenter extends BasePresenter<BacklogView> {

    public BacklogPresenter(Activity activity, BacklogView mvpView) {
        super(activity, mvpView);
    }

    public abstract void showBacklogs(List<Backlog> backlogList);

    /**
     * Two independent flags: whether the list is empty and whether more pages remain.
     */
    public abstract void setLoadState(boolean isEmpty, boolean hasMore);

    public abstract void refreshAdapter();

    public abstract void setRefreshing(boolean refreshing);

    /**
     * Position is the row's index in the list last given to showBacklogs.
     */
    public abstract void removeItem(int position);

    public abstract void updateItem(int position);

    public abstract void setStaffName(String staffName);
}
