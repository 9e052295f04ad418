package app.task;

import android.app.Activity;

import com.synovia.crm.app.task.entity.TaskMember;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows task members and redraws a single member row after it changes.
 */
public abstract class TaskMemberPresenter extends BasePresenter<TaskMemberView> {

    public TaskMemberPresenter(Activity activity, TaskMemberView view) {
        super(activity, view);
    }

    public abstract void showMembers(List<TaskMember> entities);

    public abstract void notifyMemberChanged(int position);

}
