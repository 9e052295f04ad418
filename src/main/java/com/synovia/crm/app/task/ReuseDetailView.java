/*
 * Renders one task record on the detail screen: a header with period, type title, staff name and
 * target, and a RecyclerView of the record's task items. showTaskRecord uses the grouped adapter
 * when the record's flat item list is null or empty, and otherwise uses the flat adapter created
 * in the constructor. Item taps go back to the TaskItemView2 callbacks, which then call
 * onTaskItemClick to fill a dialog view. The confirm button leads to confirmRecord.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.task.TaskItemPresenter2;
import app.task.TaskItemView2;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;
import app.listener.OnViewRangeListener;

import org.apache.commons.collections4.CollectionUtils;

public class ReuseDetailView extends TaskItemPresenter2 {

    TextView mTvName;

    TextView mTvMember;

    TextView mTvTarget;

    SwipeRecyclerView mRecyclerView;

    TextView mTvScoreTitle;

    private RecordItemAdapter adapter;

    ReuseDetailView(Activity context, TaskItemView2 view) {
        super(context, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The dimension is read but its value is not used.
        getResources().getDimensionPixelSize(R.dimen.dp_1);
        // The flat adapter is installed here and stays in place unless showTaskRecord switches to
        // the grouped one.
        adapter = new RecordItemAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTaskRecord(TaskRecord record) {
        mTvName.setText(getString(R.string.task_reuse_resources,
                record.getYear(), record.getMonth(), record.getTypeName()));
        mTvMember.setText(record.getStaffName());
        long score = record.getTaskTotal();
        // Unlike the list rows, a negative total gets no placeholder here. Any other type id
        // leaves the target and score title as the layout set them. Type 1 divides by 100, so a
        // total of 250 is formatted from 2.5.
        switch (record.getTypeId()) {
            case 1:
                mTvTarget.setText(MoneyUtils.formatDecimal(score / 100d, 0));
                break;
            case 3:
                mTvTarget.setText(Long.toString(score));
                break;
            case 5:
                mTvTarget.setText(Long.toString(score));
                mTvScoreTitle.setText(getString(R.string.task_reuse_context_2));
                break;
        }
        // CollectionUtils.isEmpty is also true for null, so a record without a flat list takes the
        // grouped path too.
        if (CollectionUtils.isEmpty(record.getTaskItemParent().getList())) {
            // This local adapter replaces the constructor's adapter on the recycler view, while
            // the field still refers to the flat adapter.
            RecordItemParentAdapter adapter = new RecordItemParentAdapter(getContext());
            mRecyclerView.setAdapter(adapter);
            adapter.setType(record.getTypeId());
            adapter.setGroups(record.getTaskItemParent().getGroup_list());
            adapter.notifyDataSetChanged();
            adapter.setCallback(new OnViewRangeListener() {
                @Override
                public void onRangeChanged(View view, int groupPos, int childPos) {
                    // Group and child positions are passed on unchanged and are used to index the
                    // record's group list.
                    getView().showGroupTaskItem(groupPos, childPos);
                }
            });
        } else {
            adapter.setType(record.getTypeId());
            adapter.setItems(record.getTaskItemParent().getList());
            adapter.notifyDataSetChanged();
            adapter.setItemListener(new OnViewIndexListener() {
                @Override
                public void onViewIndex(View view, int pos) {
                    getView().showTaskItem(pos);
                }
            });
        }
    }

    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                getView().confirmRecord();
                break;
        }
    }

    @Override
    public void onTaskItemClick(View view, TaskItem item) {
        // The view must come from a layout that holds both ids, such as the remarks dialog layout
        // the activity inflates.
        TextView tv_item_name = (TextView) view.findViewById(R.id.tv_item_name);
        TextView tv_item_remark = (TextView) view.findViewById(R.id.tv_item_remark);
        tv_item_name.setText(item.getItemName());
        tv_item_remark.setText(item.getItemRemark());
    }
}
