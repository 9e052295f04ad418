package app.task;

import android.app.Activity;
import android.view.View;

import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskItemParent;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows item groups and items separately. setMonthText takes the date in milliseconds and the type
 * id as arguments. showItemMenu takes a view and an item.
 */
public abstract class TaskItemPresenter extends BasePresenter<TaskItemView> {

    public TaskItemPresenter(Activity activity, TaskItemView view) {
        super(activity, view);
    }

    public abstract void showGroups(List<TaskItemParent.GroupListBean> groupList);

    public abstract void showItems(List<TaskItem> itemList);

    public abstract void setTitle(String text);

    public abstract void setMemberCount(int count);

    public abstract void setMonthText(long dateMillis, int typeId);

    public abstract void setType(int typeId);

    public abstract void showItemMenu(View view, TaskItem item);

    /**
     * 隐藏加载进度
     */
    public abstract void dismissProgress();

    public void showMessageText(String message) {
        showMessage(message);
    }

    public void showToastText(String message) {
        showToast(message);
    }
}
