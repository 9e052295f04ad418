/*
 * Presents the repost screen. The constructor gives the recycler a list layout, attaches the flat
 * PostAdapter, and shows the progress indicator with the content hidden until the presenter
 * delivers items. showTaskItems and showTaskGroups swap the recycler between a flat and a grouped
 * adapter and send row taps back to the presenter's detail methods. The two buttons call the reuse
 * picker or submit, and the header texts are set separately through the setters. The widget fields
 * come from RepostView_ViewBinding and must be bound when the constructor body runs.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskItemParent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.task.TaskItemSelectView;
import app.task.TaskListPresenter;
import app.util.DateUtils;
import app.listener.OnViewIndexListener;
import app.listener.OnViewRangeListener;

import java.util.List;

public class RepostView extends TaskListPresenter {

    public PostAdapter adapter;

    // Bound by RepostView_ViewBinding.
    public TextView mTvType;
    public TextView mTvTime;
    public TextView mTvStaff;
    public View mViewContent;
    public View mProgress;
    public SwipeRecyclerView mRecyclerView;

    public RepostView(Activity activity, TaskItemSelectView view) {
        super(activity, view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getResources().getDimensionPixelSize(R.dimen.control_size_x2);
        adapter = new PostAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Content stays hidden and the progress indicator shown until showTaskItems or
        // showTaskGroups runs; if neither is called, the progress indicator remains.
        mViewContent.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTypeText(int type) {
        // Only types 3 and 1 set a label; any other type leaves mTvType unchanged.
        switch (type) {
            case 3:
                mTvType.setText(R.string.crm_task_type_week);
                break;
            case 1:
                mTvType.setText(R.string.crm_task_type_month);
                break;
        }
    }

    @Override
    public void setMonthText(long monthMillis) {
        // Only the year and month of the millis are shown, through the yyyy-MM pattern.
        String month = DateUtils.formatDate(monthMillis, "yyyy-MM");
        mTvTime.setText(month);
    }

    @Override
    public void setSubmittedCount(int count) {
        // The count fills the crm_task_record_over format string; the presenter passes 1.
        mTvStaff.setText(getString(R.string.crm_task_record_over, count));
    }

    @Override
    public void showTaskItems(List<TaskItem> items) {
        mViewContent.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);

        // The field adapter is attached again here, since showTaskGroups may have replaced it.
        mRecyclerView.setAdapter(adapter);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Each call replaces the previous row listener.
        adapter.setListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                // A tap on a flat row routes to showItemDetail, which opens the detail dialog.
                getPresenter().showItemDetail(position);
            }
        });
    }

    @Override
    public void showEmpty() {
        // Empty data closes the hosting activity instead of showing an empty state.
        getActivity().finish();
    }

    @Override
    public void showTaskGroups(List<TaskItemParent.GroupListBean> groups) {
        mViewContent.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);

        // A new group adapter is created on each call and not kept in a field, so the flat adapter
        // field is still there for the next showTaskItems.
        GroupTaskAdapter adapter = new GroupTaskAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        adapter.setGroupList(groups);
        adapter.notifyDataSetChanged();
        adapter.setListener(new OnViewRangeListener() {
            @Override
            public void onRangeChanged(View v, int groupPosition, int position) {
                // The presenter uses these positions to index its groupItems.
                getPresenter().showGroupItemDetail(groupPosition, position);
            }
        });
    }

    public void onClickView(View v) {
        // Both buttons share this handler through the binding class. The view id selects the
        // action, and any other id is ignored.
        switch (v.getId()) {
            case R.id.btn_repost:
                getPresenter().showReusePicker();
                break;
            case R.id.btn_submit:
                getPresenter().submit();
                break;
        }
    }

    @Override
    public void onTaskClick(View view, TaskItem item) {
        // Fills the name and remark views of the layout the presenter inflated before showing its
        // dialog.
        TextView tvName = ((TextView) view.findViewById(R.id.tv_item_name));
        TextView tvReason = ((TextView) view.findViewById(R.id.tv_item_remark));

        tvName.setText(item.getItemName());
        tvReason.setText(item.getItemRemark());
    }
}
