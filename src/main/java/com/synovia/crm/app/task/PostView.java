/*
 * Renders the post screen's widgets, which PostView_ViewBinding assigns: the type label and month
 * row, the staff label, and one recycler view that shows either flat items through PostAdapter or
 * groups through GroupTaskAdapter. PostPresenter drives it through the TaskItemPresenter methods,
 * and taps on items, groups and buttons are passed back through getPresenter(). The empty, list
 * and group states each set the same five visibility flags, so a new state fully replaces the last
 * one.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskItemParent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.task.TaskItemPresenter;
import app.task.TaskItemView;
import app.util.DateUtils;
import app.listener.OnViewIndexListener;
import app.listener.OnViewRangeListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class PostView extends TaskItemPresenter {

    TextView mTvType;
    TextView mTvTime;
    TextView mTvStaff;
    View mViewContent;
    View mProgress;
    TextView mViewNoTask;
    SwipeRecyclerView mRecyclerView;
    RelativeLayout mRlTaskTitleTip;
    RelativeLayout mRlLayoutTime;
    private PostAdapter adapter;


    public PostView(Activity activity, TaskItemView itemView) {
        super(activity, itemView);
        // The layout manager is set once here, while each showItems or showGroups call installs a
        // new adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void setMonthText(long monthTime, int typeId) {
        // Type 5 shows the month before monthTime, matching the month PostPresenter sends for that
        // type; other types show monthTime's own month, both formatted as yyyy-MM.
        if (typeId == 5) {
            String time = DateUtils.formatDate(DateUtils.previousMonth(monthTime), "yyyy-MM");
            mTvTime.setText(time);
        } else {
            String currentTime = DateUtils.formatDate(monthTime, "yyyy-MM");
            mTvTime.setText(currentTime);
        }
    }

    @Override
    public void showItems(List<TaskItem> items) {
        // An empty or null list shows the no-task text in place of the list, while keeping the
        // content area and title tip visible.
        if (CollectionUtils.isEmpty(items)) {
            mViewNoTask.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mViewContent.setVisibility(View.VISIBLE);
            mRlTaskTitleTip.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            return;
        }
        // A fresh adapter on each call replaces the previous one along with its listener.
        adapter = new PostAdapter(getContext());
        mViewNoTask.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setAdapter(adapter);
        mViewContent.setVisibility(View.VISIBLE);
        mRlTaskTitleTip.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);

        getResources().getDimensionPixelSize(R.dimen.margin_30);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // The tapped position goes back to showItemDetail, which reads it from the presenter's
        // items, the same list passed to the adapter here.
        adapter.setListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int index) {
                getPresenter().showItemDetail(index);
            }
        });
    }

    @Override
    public void showGroups(List<TaskItemParent.GroupListBean> groups) {
        // Same empty state as showItems.
        if (CollectionUtils.isEmpty(groups)) {
            mViewNoTask.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mViewContent.setVisibility(View.VISIBLE);
            mRlTaskTitleTip.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            return;
        }
        mViewContent.setVisibility(View.VISIBLE);
        mRlTaskTitleTip.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
        mViewNoTask.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        GroupTaskAdapter groupTaskAdapter = new GroupTaskAdapter(getContext());
        mRecyclerView.setAdapter(groupTaskAdapter);
        groupTaskAdapter.setGroupList(groups);
        groupTaskAdapter.notifyDataSetChanged();
        // Taps report group and child positions, which showGroupItemDetail uses to index the
        // groups list.
        groupTaskAdapter.setListener(new OnViewRangeListener() {
            @Override
            public void onRangeChanged(View view, int groupIndex, int childIndex) {
                getPresenter().showGroupItemDetail(groupIndex, childIndex);
            }
        });
    }

    @Override
    public void setMemberCount(int count) {
        // setMemberCount and setTitle both write mTvStaff, so whichever runs last decides the
        // label.
        mTvStaff.setText(getString(R.string.item_view_post_staff, count));
    }

    @Override
    public void setTitle(String name) {
        mTvStaff.setText(name);
    }

    @Override
    public void dismissProgress() {
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showItemMenu(View view, TaskItem item) {
        // view is the dialog layout inflated by the presenter; only its name and remark texts are
        // filled.
        TextView tvItemName = view.findViewById(R.id.tx_item_1);
        TextView txItemRemark = view.findViewById(R.id.tx_item_2);
        tvItemName.setText(item.getItemName());
        txItemRemark.setText(item.getItemRemark());
    }

    @Override
    public void setType(int typeId) {
        // Type 5 locks the month row by making it unclickable. Any type other than 1, 3 or 5
        // leaves the label and clickability as they were.
        switch (typeId) {
            case 1:
                mTvType.setText(R.string.item_view_comissary);
                mRlLayoutTime.setClickable(true);
                break;
            case 3:
                mTvType.setText(R.string.item_view_supervisor);
                mRlLayoutTime.setClickable(true);
                break;
            case 5:
                mTvType.setText(R.string.menu_sub2);
                mRlLayoutTime.setClickable(false);
                break;
        }
    }

    /**
     * rl_task_layout is the time row. Its clicks are dropped while setType has it unclickable.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_task_layout:
                getPresenter().showTimePicker();
                break;
            case R.id.btn_task_refresh:
                // The refresh button submits the targets.
                getPresenter().submit();
                break;
            case R.id.btn_bottom_cancel:
                // The cancel button opens the member picker, which for type 5 closes the screen
                // instead.
                getPresenter().showMemberPicker();
                break;
            case R.id.btn_bottom_delete:  //切换类型
                getPresenter().showTypePicker();
                break;
            case R.id.btn_bottom_reuse:
                getPresenter().showReusePicker();
                break;
        }
    }
}
