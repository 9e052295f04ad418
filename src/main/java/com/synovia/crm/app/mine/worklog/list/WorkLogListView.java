/*
 * Sets up the work log list screen: a recycler with a load-more footer, divider spacing and the
 * adapter. It forwards pull-to-refresh, load-more and the two selector clicks to the presenter
 * returned by getPresenter. The presenter pushes data back through the overridden show and set
 * methods, which write to the bound views and the adapter. Team member selection is visible only
 * to users whose stored token marks them as a parent.
 */
package com.synovia.crm.app.mine.worklog.list;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.WorkLog;
import com.synovia.data.entity.UserToken;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.storage.PreferenceStore;
import app.mine.follow.WorkLogListView2;
import app.mine.follow.WorkLogListPresenter;

import java.util.List;

public class WorkLogListView extends WorkLogListPresenter {

    public WorkLogAdapter adapter;
    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;
    //团队成员
    public TextView mTvSelectMember;
    public TextView mTvSelectTime;
    //时间选择
    public TextView mTvEndTime;
    //选择时间布局
    public LinearLayout mLLTime;

    public WorkLogListView(View rootView, WorkLogListView2 presenter) {
        // mRecyclerView and mRefreshLayout are used right after this call, so they must already be
        // bound when super returns.
        super(rootView, presenter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        // The footer is both added to the list and registered as its load-more view; the listener
        // then asks the presenter for the next page.
        mRecyclerView.addFooterView(mmLoadMoreView);
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());

        //添加间隔线
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.lib_widget_divider_height);
        // Passes the divider size twice, once for each dimension of the decoration, and paints the
        // gap in the background color.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(getColor(R.color.ui_background), dividerSize, dividerSize));

        adapter = new WorkLogAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadWorkLogs());

        // Visibility depends on the stored token at this moment; a null token hides the selector.
        updateSelectMemberVisibility();
    }

    @Override
    public void showWorkLogs(List<WorkLog> workLogs) {
        adapter.setWorkLogs(workLogs);
    }

    @Override
    public void showEndDate(String date) {
        mTvEndTime.setText(date);
    }

    @Override
    public void showStaffName(String staffName) {
        mTvSelectMember.setText(staffName);
    }

    @Override
    public void showTitle(String title) {
        mTvSelectTime.setText(title);
    }

    public void onSelectClicked(View view) {
        // Both bound click targets share this handler, so it dispatches by view id; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_work_log_team_members:
                getPresenter().pickTeam();
                break;
            case R.id.ll_work_log_model:
                getPresenter().pickDate();
                break;
        }
    }

    @Override
    public void notifyWorkLogsChanged() {
        adapter.notifyDataSetChanged();
    }

    public final void updateSelectMemberVisibility() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // Only getIsParent() == 1 shows the selector. A missing token or any other value hides it
        // with GONE, so it takes no layout space.
        if (userToken != null && userToken.getIsParent() == 1) {
            mTvSelectMember.setVisibility(View.VISIBLE);
        } else {
            mTvSelectMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPagingState(boolean isEmpty, boolean hasMore) {
        // Passes the presenter's paging result to the recycler, ending the current load-more with
        // the empty and has-more flags.
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void setDatePickerEnabled(boolean enabled) {
        // Disabling hides the end-date text entirely rather than leaving it visible.
        mTvEndTime.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean active) {
        mRefreshLayout.setRefreshing(active);
    }
}
