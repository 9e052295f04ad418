package app.backlog.presenter;

import android.app.Activity;

import com.synovia.crm.app.backlog.entity.Backlog;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Activity-bound presenter over BacklogView. Items are removed and selected by list position.
 */
public abstract class BacklogPresenter extends BasePresenter<BacklogView> {

    public BacklogPresenter(Activity activity, BacklogView mvpView) {
        super(activity, mvpView);
    }

    public abstract void showBacklogs(List<Backlog> backlogList);

    /**
     * Two independent flags: whether the last page was reached and whether loading failed.
     */
    public abstract void setLoadState(boolean isLast, boolean isError);

    public abstract void refreshAdapter();

    public abstract void setRefreshing(boolean refreshing);

    public abstract void removeItem(int position);

    public abstract void updateItem(int position);

    public abstract void setStaffName(String keyword);
}
