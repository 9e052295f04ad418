/*
 * Abstract presenter binding an Activity to a RefundDetailView; it declares no members.
 */
package app.auth.approval.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class RefundDetailPresenter extends BasePresenter<RefundDetailView> {

    public RefundDetailPresenter(Activity activity, RefundDetailView view) {
        super(activity, view);
    }
}
