/*
 * Abstract presenter binding an Activity to a RefundListView, adding no members.
 */
package app.auth.approval.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class RefundListPresenter extends BasePresenter<RefundListView> {

    public RefundListPresenter(Activity activity, RefundListView view) {
        super(activity, view);
    }
}
