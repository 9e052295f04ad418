/*
 * Presenter bound to TaskStatusView; subclasses show a list of Timer entities and switch the
 * loading state.
 */
package app.task;

import android.app.Activity;

import com.synovia.crm.app.task.entity.Timer;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TimerPresenter extends BasePresenter<TaskStatusView> {

    public TimerPresenter(Activity activity, TaskStatusView view) {
        super(activity, view);
    }

    public abstract void showTimers(List<Timer> entities);

    public abstract void setLoading(boolean loading);

}
