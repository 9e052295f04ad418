/*
 * Display side of the work log list, driven through WorkLogListView2. Implementations show the
 * title, end date, staff name and logs, toggle the date picker and refresh indicator, and reflect
 * paging state. It is built from a root View rather than an activity.
 */
package app.mine.follow;

import android.view.View;

import com.synovia.crm.app.mine.entity.WorkLog;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class WorkLogListPresenter extends BasePresenter<WorkLogListView2> {

    public WorkLogListPresenter(View view, WorkLogListView2 callback) {
        super(view, callback);
    }

    public abstract void showTitle(String title);

    public abstract void showEndDate(String date);

    public abstract void setDatePickerEnabled(boolean enabled);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showStaffName(String name);

    public abstract void showWorkLogs(List<WorkLog> workLogs);

    public abstract void setPagingState(boolean empty, boolean hasMore);

    public abstract void notifyWorkLogsChanged();
}
