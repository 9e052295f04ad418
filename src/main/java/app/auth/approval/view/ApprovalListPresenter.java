package app.auth.approval.view;

import android.view.View;

import com.synovia.mvp.BasePresenter;

/**
 * Built on a content View rather than an Activity, like AuthListPresenter.
 */
public abstract class ApprovalListPresenter extends BasePresenter<ApprovalListView> {

    public ApprovalListPresenter(View contentView, ApprovalListView approvalListView) {
        super(contentView, approvalListView);
    }
}
