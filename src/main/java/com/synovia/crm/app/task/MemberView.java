/*
 * Presents the member list: it sets up the recycler with a vertical layout, a divider and the
 * adapter, and turns row taps and the confirm button into onMemberClick and confirmMembers calls
 * on the listener.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.task.TaskMemberPresenter;
import app.task.TaskMemberView;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskMember;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class MemberView extends TaskMemberPresenter {

    public SwipeRecyclerView mRecyclerView;

    public MemberAdapter adapter;

    public MemberView(Activity activity, TaskMemberView listener) {
        super(activity, listener);
        // mRecyclerView is used right away, so it must already be set when the super constructor
        // returns.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider height is dp_1, converted to whole pixels.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, height));
        mRecyclerView.setOnItemClickListener((view, adapterPosition) -> getListener().onMemberClick(adapterPosition));

        adapter = new MemberAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showMembers(List<TaskMember> members) {
        adapter.setMembers(members);
        // Refreshes every row, since a new list may differ in length from the old one.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void notifyMemberChanged(int adapterPosition) {
        adapter.notifyItemChanged(adapterPosition);
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                getListener().confirmMembers();
                break;
        }
    }
}
