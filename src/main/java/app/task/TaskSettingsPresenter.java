/*
 * Presenter binding an Activity to TaskSettingsView; it adds nothing beyond the constructor.
 */
package app.task;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class TaskSettingsPresenter extends BasePresenter<TaskSettingsView> {

    public TaskSettingsPresenter(Activity activity, TaskSettingsView view) {
        super(activity, view);
    }

}
