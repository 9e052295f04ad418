package app.task;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskItemParent;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * 任务列表的Presenter
 */
public abstract class TaskListPresenter extends BasePresenter<TaskItemSelectView> {

    /**
     * Abstract: subclasses supply the grouping, listing, the submitted count, type and month
     * texts, click handling and the empty case. The activity and TaskItemSelectView are handed to BasePresenter.
     */
    public TaskListPresenter(Activity activity, TaskItemSelectView taskItemSelectView) {
        super(activity, taskItemSelectView);
    }

    /**
     * 显示事件分组信息
     */
    public abstract void showTaskGroups(List<TaskItemParent.GroupListBean> list);

    /**
     * 显示事件信息
     */
    public abstract void showTaskItems(List<TaskItem> list);

    /**
     * Shows how many were submitted.
     */
    public abstract void setSubmittedCount(int count);

    /**
     * Shows the label of the task type.
     */
    public abstract void setTypeText(int typeId);

    /**
     * 选择Task
     */
    public abstract void onTaskClick(View view, TaskItem taskItem);

    /**
     * Shows the month of the task.
     */
    public abstract void setMonthText(long monthMillis);


    /**
     * 没有可显示的任务
     */
    public abstract void showEmpty();
}
