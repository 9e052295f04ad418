/*
 * Abstract presenter binding an Activity to an ApprovalActionView; it declares no members of its
 * own.
 */
package app.auth.approval.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class ApprovalActionPresenter extends BasePresenter<ApprovalActionView> {

    public ApprovalActionPresenter(Activity activity, ApprovalActionView view) {
        super(activity, view);
    }
}
