/*
 * Shows a paged list of approvals filtered by a status integer passed in the fragment arguments.
 * onViewCreated builds the MyApprovalView wrapper. onActivityCreated then reads the status, shows
 * the spinner and calls refresh. refresh fetches page 1 (20 rows) and replaces the list, while
 * loadData fetches the following page and appends it. Both write the shared approvals and page
 * fields, and onItemClick reads approvals by position to open a detail route with the approval id.
 */
package app.auth.approval.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.approval.MyApprovalView;
import com.synovia.crm.app.auth.entity.Approval;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseFragment;
import app.entity.ApiUrls;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ApprovalListFragment extends BaseFragment implements ApprovalListView {

    /**
     * Created in onViewCreated, which runs before onActivityCreated, so it exists when the first
     * refresh starts.
     */
    private MyApprovalView approvalView;

    /**
     * Rows shown so far: refresh replaces this list and loadData appends to it, and onItemClick
     * positions index into it.
     */
    private List<Approval> approvals;

    /**
     * Paging state from the last successful response; loadData asks for its current page plus one.
     */
    private Page page;

    /**
     * Status filter read back from the "KEY_INTEGER" argument and sent with each list request.
     */
    private int status;

    /**
     * Stores the status under the same key that onActivityCreated reads back.
     */
    public static ApprovalListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("KEY_INTEGER", status);
        ApprovalListFragment fragment = new ApprovalListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.app_fragment_my_approval, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        approvalView = new MyApprovalView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        status = getArguments().getInt("KEY_INTEGER");

        // Shows the spinner before the first load; refresh's callback clears it whether the
        // request succeeds or fails.
        approvalView.setRefreshing(true);
        refresh();
    }

    @Override
    public void loadData() {
        // Requests the page after the last one loaded, so after page 2 it sends page=3. It needs
        // page and approvals already set by a successful refresh.
        Kalle.get(ApiUrls.APPROVAL_LIST)
                .param("status", status)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Approval>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Approval>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Approval> data = response.succeed();
                            page = data.getPage();

                            List<Approval> results = data.getDataList();
                            approvals.addAll(results);

                            approvalView.setApprovals(approvals);
                            // The empty flag covers the whole accumulated list, not just this
                            // page. More remain while currentPage < pageCount, e.g. 3 < 5 is true
                            // but 5 < 5 is false.
                            approvalView.setLoadMoreResult(CollectionUtils.isEmpty(approvals),
                                    page.getCurrentPage() < page.getPageCount());
                        } else {
                            approvalView.showMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        Approval approval = approvals.get(position);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/refund/balance/detail")
                .withString("KEY_STRING", approval.getId())
                .navigation();
    }

    @Override
    public void refresh() {
        Kalle.get(ApiUrls.APPROVAL_LIST)
                .param("status", status)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Approval>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Approval>, String> response) {
                        // Runs before the success check, so the spinner also stops on failure.
                        approvalView.setRefreshing(false);
                        if (response.isSucceed()) {
                            ListWrapper<Approval> data = response.succeed();
                            page = data.getPage();
                            // Replaces the list rather than appending, so a refresh drops pages
                            // loaded earlier.
                            approvals = data.getDataList();

                            approvalView.setApprovals(approvals);
                            approvalView.setLoadMoreResult(CollectionUtils.isEmpty(approvals),
                                    page.getCurrentPage() < page.getPageCount());
                        } else {
                            approvalView.showMessage(response.failed());
                        }
                    }
                });
    }
}
