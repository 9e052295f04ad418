/*
 * Abstract presenter for editing a task record: subclasses show the TaskRecord and pop a menu for
 * one TaskItem, given a View.
 */
package app.task;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskRecord;

import com.synovia.mvp.BasePresenter;

public abstract class TaskItemEditPresenter extends BasePresenter<TaskItemEditView> {

    public TaskItemEditPresenter(Activity activity, TaskItemEditView view) {
        super(activity, view);
    }

    public abstract void showRecord(TaskRecord record);

    public abstract void showItemMenu(View view, TaskItem item);

}
