/*
 * Sets up the member list for SelectMembersPresenter. Row taps and pull-to-refresh call back into
 * the presenter, which later calls showMembers with the loaded list. The superclass constructor
 * must leave the bound view fields assigned, because they are used as soon as it returns.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.task.SelectMembersBasePresenter;

import com.synovia.crm.app.task.entity.TaskMember;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * Select the subordinate list page.
 */
public class SelectMembersView extends SelectMembersBasePresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public LinearLayout mLayoutNull;
    public TextView mTvSelectMemberTitle;

    public final SelectSubordinatesAdapter adapter;

    public SelectMembersView(Activity activity, SelectMembersPresenter presenter) {
        super(activity, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        int height = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, height));
        mRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                getPresenter().onMemberClick(adapterPosition);
            }
        });
        adapter = new SelectSubordinatesAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Pull to refresh
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadMembers());
    }

    /**
     * The adapter keeps the list it is given, so the presenter's mMembers and the rows stay in
     * step. For example, a null or empty list shows mLayoutNull and hides the refresh layout and
     * the title. A list of three shows three rows and hides mLayoutNull.
     */
    public void showMembers(List<TaskMember> members) {
        // Stop pulling down and refreshing data
        mRefreshLayout.setRefreshing(false);
        // Show the members
        adapter.setMembers(members);
        adapter.notifyDataSetChanged();
        boolean isEmpty = CollectionUtils.isEmpty(members);
        mLayoutNull.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mTvSelectMemberTitle.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }
}
