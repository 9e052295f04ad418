/*
 * Abstract presenter bound to TaskItemView2: subclasses handle a click on a task item and show a
 * task record, with the activity and view held by BasePresenter.
 */
package app.task;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskRecord;

import com.synovia.mvp.BasePresenter;

/**
 * 管理查看Task核心操作的Presenter
 */
public abstract class TaskItemPresenter2 extends BasePresenter<TaskItemView2> {
    public TaskItemPresenter2(Activity activity, TaskItemView2 view) {
        super(activity, view);
    }

    /**
     * 点击Task条目
     */
    public abstract void onTaskItemClick(View v, TaskItem taskItem);

    /**
     * 展示TaskRecord信息
     */
    public abstract void showTaskRecord(TaskRecord taskRecord);

}
