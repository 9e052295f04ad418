/*
 * Shows one task record read-only. showRecord fills the header, status, reason, creation time and
 * target texts, then picks a list adapter based on whether the record's item parent has a flat
 * item list or only groups. Row taps and the repost button are passed to the presenter from
 * getPresenter(), which opens item details or the repost flow. showItemMenu fills a detail view
 * that the caller has already inflated. The widget fields are assigned by RecordView_ViewBinding
 * and must already be set when the constructor body runs, since it uses mRecyclerView right after
 * super.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskItemParent;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.task.TaskItemEditPresenter;
import app.task.TaskItemEditView;
import app.util.DateUtils;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;
import app.listener.OnViewRangeListener;

import org.apache.commons.collections4.CollectionUtils;

public class RecordView extends TaskItemEditPresenter {

    public RecordItemAdapter itemAdapter;

    // Bound by RecordView_ViewBinding.
    public TextView mTvName;
    public TextView mTvMember;
    public TextView mTvTarget;
    public TextView mTvTime;
    public View mLayoutReason;
    public TextView mTvReason;
    public TextView mTvStatus;
    public SwipeRecyclerView mRecyclerView;
    public Button mBtnRepost;
    public TextView mTvScoreTitle;

    public RecordView(Activity activity, TaskItemEditView view) {
        super(activity, view);

        // The item adapter is created here but is attached only when showRecord finds a non-empty
        // flat list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new RecordItemAdapter(getContext());
    }

    @Override
    public void showRecord(TaskRecord record) {
        // 头部信息
        mTvName.setText(getString(R.string.crm_task_list_month_stat, record.getYear(),
                record.getMonth(), record.getTypeName()));
        mTvMember.setText(record.getStaffName());

        // 状态
        mTvStatus.setVisibility(record.getTypeId() == 5 ? View.GONE : View.VISIBLE);
        int status = record.getStatus();
        // Only statuses 0, 10 and 20 are handled; any other value leaves the status text, repost
        // button and reason layout as they were. The reason layout shows only for 20, and the
        // repost button is hidden only for 10.
        switch (status) {
            case 0:
                mTvStatus.setTextColor(getColor(R.color.colorPrimary));
                mTvStatus.setText(R.string.crm_task_record_stat_write);
                mBtnRepost.setVisibility(View.VISIBLE);
                mLayoutReason.setVisibility(View.GONE);
                break;
            case 10:
                mTvStatus.setTextColor(getColor(R.color.colorNormalMid));
                mTvStatus.setText(R.string.crm_task_record_stat_done);
                mBtnRepost.setVisibility(View.GONE);
                mLayoutReason.setVisibility(View.GONE);
                break;
            case 20:
                mTvStatus.setTextColor(getColor(R.color.colorError));
                mTvStatus.setText(R.string.crm_task_record_stat_again);
                mBtnRepost.setVisibility(View.VISIBLE);
                mLayoutReason.setVisibility(View.VISIBLE);
                break;
        }

        // 补录原因
        mTvReason.setText(record.getCause());

        // 创建时间
        long time = record.getCreatedAt() * 1000L;
        // createdAt is in seconds and the 1000L factor makes the product a long in milliseconds,
        // e.g. 90 becomes 90000.
        mTvTime.setText(DateUtils.formatDate(time, "yyyy-MM-dd HH:mm"));

        // 目标
        long target = record.getTaskTotal();
        // Type 1 stores the target in hundredths, so 12345 reaches formatDecimal as 123.45. Types
        // 3 and 5 show the raw number, and type 5 also retitles the score column. Any other type
        // leaves mTvTarget unchanged.
        switch (record.getTypeId()) {
            case 1:
                mTvTarget.setText(MoneyUtils.formatDecimal(target / 100.0d, 0));
                break;
            case 3:
                mTvTarget.setText(Long.toString(target));
                break;
            case 5:
                mTvTarget.setText(Long.toString(target));
                mTvScoreTitle.setText(getString(R.string.crm_task_item_action_rate));
                break;
        }

        // 任务项
        TaskItemParent mTaskItem = record.getTaskItemParent();
        // A non-empty flat list wins; otherwise the group branch runs, even when group_list is
        // null or empty.
        if (!CollectionUtils.isEmpty(mTaskItem.getList())) {
            mRecyclerView.setAdapter(itemAdapter);
            getResources().getDimensionPixelSize(R.dimen.control_size_x2);
            itemAdapter.setType(record.getTypeId());
            itemAdapter.setItems(mTaskItem.getList());
            itemAdapter.notifyDataSetChanged();
            // The listener passes the tapped row position, which the presenter resolves against
            // its own item list.
            itemAdapter.setItemListener(new OnViewIndexListener() {
                @Override
                public void onViewIndex(View item, int position) {
                    getPresenter().showItemDetail(position);
                }
            });
        } else {
            // A new group adapter is built on every call and not kept, so the field itemAdapter is
            // attached only in the flat case. Its listener passes group and child positions to
            // showGroupItemDetail.
            RecordItemParentAdapter adapter = new RecordItemParentAdapter(getContext());
            mRecyclerView.setAdapter(adapter);
            adapter.setType(record.getTypeId());
            adapter.setGroups(mTaskItem.getGroup_list());
            adapter.notifyDataSetChanged();
            adapter.setCallback(new OnViewRangeListener() {
                @Override
                public void onRangeChanged(View parent, int groupPosition, int childPosition) {
                    getPresenter().showGroupItemDetail(groupPosition, childPosition);
                }
            });
        }
    }

    /**
     * Wired to the repost button by the binding class; any other id is ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_repost:
                getPresenter().openRepost();
                break;
        }
    }

    @Override
    public void showItemMenu(View view, TaskItem item) {
        // Expects a view containing tv_item_name and tv_item_remark, such as the dialog layout the
        // presenter inflated. A view without them gives null from findViewById, and the setText
        // calls below then fail.
        TextView tvName = ((TextView) view.findViewById(R.id.tv_item_name));
        TextView tvReason = ((TextView) view.findViewById(R.id.tv_item_remark));

        tvName.setText(item.getItemName());
        tvReason.setText(item.getItemRemark());
    }
}
