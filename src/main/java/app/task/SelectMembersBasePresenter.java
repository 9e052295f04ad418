/*
 * Abstract presenter base typed on SelectMembersPresenter as its view, passing the activity and
 * that object to BasePresenter.
 */
package app.task;

import android.app.Activity;

import com.synovia.crm.app.task.SelectMembersPresenter;

import com.synovia.mvp.BasePresenter;

public abstract class SelectMembersBasePresenter extends BasePresenter<SelectMembersPresenter> {
    public SelectMembersBasePresenter(Activity activity, SelectMembersPresenter selectMembersPresenter) {
        super(activity, selectMembersPresenter);
    }
}
