/*
 * Abstract presenter binding an Activity to an EmptyView, adding no members.
 */
package app.auth.approval.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class EmptyPresenter extends BasePresenter<EmptyView> {

    public EmptyPresenter(Activity activity, EmptyView emptyView) {
        super(activity, emptyView);
    }
}
