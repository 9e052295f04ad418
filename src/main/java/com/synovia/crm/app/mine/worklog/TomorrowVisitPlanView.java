/*
 * Sets up the widgets of the visit plan list screen and turns user actions into calls on its
 * FollowActivityView. The constructor gives the recycler a linear layout, a load-more footer and a
 * TomorrowVisitPlanAdapter. It then wires pull-to-refresh to loadPlans and edit-icon taps to
 * editPlan, and the add button goes to createPlan. The activity calls showVisitPlans and
 * setRefresh after each load.
 */
package com.synovia.crm.app.mine.worklog;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.mine.follow.FollowActivityPresenter;
import app.mine.follow.FollowActivityView;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class TomorrowVisitPlanView extends FollowActivityPresenter {

    public SwipeRecyclerView mRecyclerView;
    public SwipeRefreshLayout mRefreshLayout;

    public TomorrowVisitPlanAdapter adapter;

    public TomorrowVisitPlanView(Activity activity, FollowActivityView view) {
        super(activity, view);

        // mRecyclerView and mRefreshLayout are used straight after super, so they must already be
        // assigned by that point.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView mmLoadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(mmLoadMoreView);
        // The same MMLoadMoreView serves as both the load-more indicator and the footer.
        mRecyclerView.addFooterView(mmLoadMoreView);

        adapter = new TomorrowVisitPlanAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Pull-to-refresh reloads the first page through loadPlans.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadPlans());

        adapter.setOnItemClickListener((view1, position) -> {
            if (view1.getId() == R.id.iv_edit) {
                getPresenter().editPlan(position);
            }
        });
    }

    public void showVisitPlans(List<VisitPlan> visitPlans) {
        adapter.setVisitPlans(visitPlans);

        // Passing false as the second argument reports that there are no further pages, since
        // loadPlans only fetches the first page.
        mRecyclerView.loadMoreFinish(CollectionUtils.isEmpty(visitPlans), false);
    }

    public void setRefresh(boolean refresh) {
        mRefreshLayout.setRefreshing(refresh);
    }

    public void onViewClickListener(View view) {
        if (view.getId() == R.id.iv_add) {
            getPresenter().createPlan();
        }
    }
}
