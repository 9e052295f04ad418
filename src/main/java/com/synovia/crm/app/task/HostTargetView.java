/*
 * Drives the target tab's screen. A header shows the current node's name and target value, a list
 * shows its children, and a breadcrumb trail lets the user move back up. Refresh, item taps,
 * breadcrumb taps and the back control all hand off to the presenter, which answers through
 * showTargets and addCrumb. The same three-way type selector as the record tab (1, 3, 5) chooses
 * which target kind is loaded and also decides how the value is formatted.
 */
package com.synovia.crm.app.task;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskTarget;
import com.synovia.crm.app.task.entity.TaskTargetEntity;
import com.synovia.widget.CrumbView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.scroll.SlideScrollListener;
import app.task.TaskTargetPresenter;
import app.task.TaskTargetView;
import app.util.MoneyUtils;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class HostTargetView extends TaskTargetPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public TextView mTvSales;
    public TextView mTvAuth;
    public TextView mTvPerformance;
    public CrumbView mCrumbView;
    public TextView mTvTitle;
    public TextView mTvContent;

    public TargetAdapter adapter;

    public HostTargetView(View root, TaskTargetView callback) {
        super(root, callback);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadTargets());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, spacing));
        // A row tap passes the adapter position to the presenter, and the presenter's answer
        // arrives later through showTargets and addCrumb.
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getPresenter().onItemClick(adapterPosition));

        adapter = new TargetAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // default select item
        mTvSales.setSelected(true);

        // A crumb tap passes that crumb's position, so the presenter can tell how far up the trail
        // to go.
        mCrumbView.setItemClickListener((adapterPosition) -> getPresenter().onBreadcrumbClick(adapterPosition));
    }

    @Override
    public void bindHeaderView(View headerView) {
        mRecyclerView.setOnScrollListener(new SlideScrollListener(headerView));
    }

    @Override
    public void setLoading(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
    }

    @Override
    public void setTypeId(int typeId) {
        switch (typeId) {
            case 1: // Sales
                if (!mTvSales.isSelected()) {
                    mTvSales.setSelected(true);

                    mTvAuth.setSelected(false);
                    mTvPerformance.setSelected(false);
                }
                break;
            case 3: // Auth
                if (!mTvAuth.isSelected()) {
                    mTvAuth.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvPerformance.setSelected(false);
                }
                break;
            case 5: // Performance
                if (!mTvPerformance.isSelected()) {
                    mTvPerformance.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvAuth.setSelected(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The back control does not change the selector. It only asks the presenter for
     * openSelfTarget.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.mTvSales: // Sales
                if (!mTvSales.isSelected()) {
                    mTvSales.setSelected(true);

                    mTvAuth.setSelected(false);
                    mTvPerformance.setSelected(false);

                    getPresenter().setTypeId(1);
                    getPresenter().loadTargets();
                }
                break;
            case R.id.mTvAuth: // Auth
                if (!mTvAuth.isSelected()) {
                    mTvAuth.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvPerformance.setSelected(false);

                    getPresenter().setTypeId(3);
                    getPresenter().loadTargets();
                }
                break;
            case R.id.mTvPerformance: // Performance
                if (!mTvPerformance.isSelected()) {
                    mTvPerformance.setSelected(true);

                    mTvSales.setSelected(false);
                    mTvAuth.setSelected(false);

                    getPresenter().setTypeId(5);
                    getPresenter().loadTargets();
                }
                break;
            case R.id.app_task_back:
                getPresenter().openSelfTarget();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTargets(TaskTargetEntity targetEntity, int typeId) {
        // A null entity clears the header text and the list, but it still hands the typeId to the
        // adapter.
        if (targetEntity == null) {
            mTvTitle.setText(null);
            mTvContent.setText(null);

            adapter.setTargets(null, typeId);
            adapter.notifyDataSetChanged();
            return;
        }

        // Once an entity is present, its self node is read without a null check, so the presenter
        // has to supply one.
        TaskTarget taskTarget = targetEntity.getSelf();
        mTvTitle.setText(taskTarget.getName());

        long targetValue = taskTarget.getTargetValue();
        // A negative target value shows a fixed string resource instead of a number.
        if (targetValue < 0) {
            mTvContent.setText(R.string.task_host_target_tv_content);
        } else {
            switch (typeId) {
                case 1:
                    // Type 1 values are stored in hundredths. For example, 123456 becomes 1234.56
                    // before MoneyUtils formats it with zero decimals.
                    double target = targetValue / 100.0;
                    mTvContent.setText(MoneyUtils.formatDecimal(target, 0));
                    break;
                case 3:
                    mTvContent.setText(Long.toString(targetValue));
                    break;
                case 5:
                    mTvContent.setText(Long.toString(targetValue));
                    break;
                // Any other type id leaves the content text as it was from the previous call.
                default:
                    break;
            }
        }

        List<TaskTarget> children = targetEntity.getChildren();
        // The children list is passed through as given, along with the type the adapter uses for
        // its rows.
        adapter.setTargets(children, typeId);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addCrumb(String name) {
        // Each call appends one crumb, so the trail grows by one per name.
        mCrumbView.addCrumb(name);
    }
}
