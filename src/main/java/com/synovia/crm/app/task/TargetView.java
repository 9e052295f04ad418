/*
 * View side of the target detail screen: it owns the header texts, the three type tabs, the
 * refresh layout and the list, and forwards user actions to the presenter through getPresenter().
 * The fields are already bound when the super constructor returns, since the constructor uses them
 * right away. showRecord switches between the empty layout and the content, formats the total by
 * type, and chooses the flat list adapter or a group adapter depending on which list the record
 * carries. The tabs' selected flags mirror the presenter's typeId; onClickView changes both and
 * reloads.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import app.task.TaskRecordPresenter2;
import app.task.TaskRecordView2;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;
import app.listener.OnViewRangeListener;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 详细任务
 */
public class TargetView extends TaskRecordPresenter2 {

    /**
     * Filled by TargetView_ViewBinding from the activity layout.
     */
    public TextView mTvTime;
    public TextView mTvSales;
    public TextView mTvAuth;
    public TextView mTvAmount;
    public TextView mTvName;
    public TextView mTvPerformance;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public View mLayoutName;
    public View mLayoutNull;

    /**
     * Flat list adapter; kept as a field so it can be reattached after a group adapter replaced
     * it.
     */
    public RecordItemAdapter adapter;

    public TargetView(Activity activity, TaskRecordView2 presenter) {
        super(activity, presenter);
        // Pull to refresh reloads with the presenter's current type and month.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadRecord());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getResources().getDimensionPixelSize(R.dimen.padding_10);
        adapter = new RecordItemAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Sales is selected by default; the presenter's selectRecordType call then sets the real
        // tab.
        mTvSales.setSelected(true);
    }

    @Override
    public void selectRecordType(int type) {
        // Types other than 1, 3 and 5 leave the current selection as it is.
        switch (type) {
            case 1: {
                mTvSales.setSelected(true);
                mTvAuth.setSelected(false);
                mTvPerformance.setSelected(false);
                break;
            }
            case 3: {
                mTvSales.setSelected(false);
                mTvAuth.setSelected(true);
                mTvPerformance.setSelected(false);
                break;
            }
            case 5: {
                mTvSales.setSelected(false);
                mTvAuth.setSelected(false);
                mTvPerformance.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setTimeText(String time) {
        mTvTime.setText(time);
    }

    @Override
    public void showRecord(TaskRecord record) {
        if (record == null) {
            mLayoutName.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            mLayoutNull.setVisibility(View.VISIBLE);
        } else {
            mLayoutName.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mLayoutNull.setVisibility(View.GONE);
            long taskTotal = record.getTaskTotal();
            // A negative total shows the custom-target text instead of a number.
            if (taskTotal < 0) {
                mTvAmount.setText(R.string.task_target_custom);
            } else {
                switch (record.getTypeId()) {
                    case 1: {
                        // Type 1 totals are divided by 100 before formatting with 0 decimal
                        // places, so 12345 becomes 123.45 first; types 3 and 5 show the raw count.
                        mTvAmount.setText(MoneyUtils.formatDecimal(taskTotal / 100D, 0));
                        break;
                    }
                    case 3: {
                        mTvAmount.setText(Long.toString(taskTotal));
                        break;
                    }
                    case 5: {
                        mTvAmount.setText(Long.toString(taskTotal));
                        break;
                    }
                }
            }
            mTvName.setText(getString(R.string.task_record_name, record.getYear(), record.getMonth(), record.getTypeName()));
            // The flat list wins; the group list is only used when the flat list is null or empty.
            if (!CollectionUtils.isEmpty(record.getTaskItemParent().getList())) {
                // A previous group record swapped the adapter out, so the flat adapter is put back
                // before refilling.
                if (mRecyclerView.getAdapter() != adapter) {
                    mRecyclerView.setAdapter(adapter);
                }
                adapter.setType(record.getTypeId());
                adapter.setItems(record.getTaskItemParent().getList());
                adapter.notifyDataSetChanged();
                // The listener is replaced on each show; its positions index the current record's
                // flat list.
                adapter.setItemListener(new OnViewIndexListener() {
                    @Override
                    public void onViewIndex(View v, int position) {
                        getPresenter().showRecordDetail(position);
                    }
                });
            } else {
                if (!CollectionUtils.isEmpty(record.getTaskItemParent().getGroup_list())) {
                    // A new group adapter is built per show; this local name shadows the field,
                    // which stays the flat adapter.
                    RecordGroupItemAdapter adapter = new RecordGroupItemAdapter(getContext());
                    mRecyclerView.setAdapter(adapter);
                    adapter.setType(record.getTypeId());
                    adapter.setGroups(record.getTaskItemParent().getGroup_list());
                    adapter.notifyDataSetChanged();
                    adapter.setCallback(new OnViewRangeListener() {
                        @Override
                        public void onRangeChanged(View v, int groupPosition, int childPosition) {
                            getPresenter().showGroupRecordDetail(groupPosition, childPosition);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRecordItemClick(View view, TaskItem item) {
        // view is the dialog body inflated by the presenter and must contain both text views.
        TextView tv_name = view.findViewById(R.id.task_item_tv_name);
        TextView tv_remark = view.findViewById(R.id.task_item_tv_remark);
        tv_name.setText(item.getItemName());
        tv_remark.setText(item.getItemRemark());
    }

    /**
     * Called by the binding's click listeners. Sales and auth reload only when not already
     * selected, while performance reloads on every click.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.task_tv_time:
                getPresenter().showMonthPicker();
                break;
            case R.id.task_tv_sales:
                if (!mTvSales.isSelected()) {
                    mTvSales.setSelected(true);
                    mTvAuth.setSelected(false);
                    mTvPerformance.setSelected(false);
                    // The type is stored before loadRecord because the request reads typeId.
                    getPresenter().setRecordType(1);
                    setRefreshing(true);
                    getPresenter().loadRecord();
                }
                break;
            case R.id.task_tv_auth:
                if (!mTvAuth.isSelected()) {
                    mTvSales.setSelected(false);
                    mTvAuth.setSelected(true);
                    mTvPerformance.setSelected(false);
                    getPresenter().setRecordType(3);
                    setRefreshing(true);
                    getPresenter().loadRecord();
                }
                break;
            case R.id.task_tv_performance:
                mTvSales.setSelected(false);
                mTvAuth.setSelected(false);
                mTvPerformance.setSelected(true);
                getPresenter().setRecordType(5);
                setRefreshing(true);
                getPresenter().loadRecord();
                break;
        }
    }
}
