/*
 * Abstract presenter for a tabbed task screen: subclasses set up tabs from a FragmentManager and a
 * list of TaskBaseFragment, set the title and select a tab by position.
 */
package app.task;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class TaskTabPresenter extends BasePresenter<TaskTabView> {

    public TaskTabPresenter(Activity activity, TaskTabView view) {
        super(activity, view);
    }

    public abstract void setupTabs(FragmentManager fragmentManager, List<? extends TaskBaseFragment> fragmentList);

    public abstract void setTitle(String text);

    public abstract void setCurrentTab(int position);

}
