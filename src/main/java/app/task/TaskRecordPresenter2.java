package app.task;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskRecord;

import com.synovia.mvp.BasePresenter;

/**
 * 管理查看Task领取的核心操作
 */
public abstract class TaskRecordPresenter2 extends BasePresenter<TaskRecordView2> {
    /**
     * Abstract: subclasses show the time text, the record, an item's details, the refresh state
     * and the record type selection of TaskRecordView2.
     */
    public TaskRecordPresenter2(Activity activity, TaskRecordView2 view) {
        super(activity, view);
    }

    /**
     * Shows the selected month.
     */
    public abstract void setTimeText(String time);

    /**
     * Shows the record, or the empty layout for null.
     */
    public abstract void showRecord(TaskRecord item);

    /**
     * 点击任务条目
     */
    public abstract void onRecordItemClick(View v, TaskItem data);

    /**
     * Shows or stops the refresh spinner.
     */
    public abstract void setRefreshing(boolean refreshing);

    /**
     * 选择记录类型
     */
    public abstract void selectRecordType(int type);
}
