/*
 * Abstract presenter for the drill-down target screen, built from a View; showTargets may receive
 * null when the fragment leaves a level.
 */
package app.task;

import android.view.View;

import com.synovia.crm.app.task.entity.TaskTargetEntity;

import com.synovia.mvp.BasePresenter;

public abstract class TaskTargetPresenter extends BasePresenter<TaskTargetView> {

    public TaskTargetPresenter(View view, TaskTargetView targetView) {
        super(view, targetView);
    }

    public abstract void showTargets(TaskTargetEntity entity, int currentType);

    public abstract void addCrumb(String name);

    public abstract void setLoading(boolean loading);

    public abstract void setTypeId(int typeId);

    public abstract void bindHeaderView(View header);

    /**
     * Failure text goes to BasePresenter.showMessage.
     */
    public void showFailure(String message) {
        showMessage(message);
    }
}
