/*
 * Abstract presenter for the record list, built from a View; showRecords delivers a first page
 * with its paging, and showPage updates paging after appends.
 */
package app.task;

import android.view.View;

import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.http.entity.Page;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TaskRecordPresenter extends BasePresenter<TaskRecordView> {

    public TaskRecordPresenter(View view, TaskRecordView recordView) {
        super(view, recordView);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showRecords(List<TaskRecord> records, Page page);

    public abstract void showPage(Page page);

    public abstract void bindHeaderView(View header);

    public abstract void setTypeId(int typeId);

    /**
     * Failures are routed to BasePresenter.showMessage with the failure text.
     */
    public void showFailure(String message) {
        showMessage(message);
    }
}
