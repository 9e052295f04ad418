/*
 * Abstract presenter built on a content View whose three abstract calls match those
 * ApprovalListFragment makes on its approval view: set rows, toggle refreshing, report empty and
 * has-more.
 */
package app.auth.approval.view;

import android.view.View;

import com.synovia.mvp.BasePresenter;

public abstract class ApprovalListPresenter extends BasePresenter<ApprovalListView> {

    public ApprovalListPresenter(View contentView, ApprovalListView approvalListView) {
        super(contentView, approvalListView);
    }

    public abstract void setApprovals(java.util.List<com.synovia.crm.app.auth.entity.Approval> approvals);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoadMoreResult(boolean dataEmpty, boolean hasMore);
}
