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
     * Abstract: subclasses supply the grouping, listing, tab and sort selection, click handling
     * and loading by id. The activity and TaskItemSelectView are handed to BasePresenter.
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
     * 选择tab事件
     */
    public abstract void selectTaskTab(int currentTab);

    /**
     * 选择Sort事件
     */
    public abstract void selectTaskSort(int currentSort);

    /**
     * 选择Task
     */
    public abstract void onTaskClick(View view, TaskItem taskItem);

    /**
     * 根据id加载任务
     */
    public abstract void loadTaskById(long id);


    /**
     * 没有可显示的任务
     */
    public abstract void showEmpty();
}
