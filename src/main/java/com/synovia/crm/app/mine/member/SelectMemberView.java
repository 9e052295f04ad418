/*
 * Sets up the team selection screen: a divided, paged list with a load-more footer,
 * pull-to-refresh and an options menu, sending every event to the TeamView from getPresenter().
 * There are two click paths. The recycler's item click goes to showTeamCount, while the adapter's
 * listener, given to each row holder, goes to openMember. The remaining overrides are display
 * calls the activity makes after its requests.
 */
package com.synovia.crm.app.mine.member;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.List;

public class SelectMemberView extends TeamPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;

    public SelectMemberAdapter adapter;

    public SelectMemberView(Activity activity, TeamView teamView) {
        super(activity, teamView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int padding = getResources().getDimensionPixelSize(2131165337);
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(getColor(2131099773), 0, padding));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadTeams());
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().showTeamCount(position));

        adapter = new SelectMemberAdapter(getContext());
        // Set before setAdapter, so every holder created afterwards receives this listener.
        adapter.setItemClickListener((view, position) -> getPresenter().openMember(position));
        mRecyclerView.setAdapter(adapter);

        // Refresh reloads the first page, which rebuilds the list including its default rows.
        mRefreshLayout.setOnRefreshListener(()->getPresenter().showLoading());
    }

    @Override
    public void stopRefresh() {
        // Only redraws. The activity calls it after appending rows to the list the adapter already
        // holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTeams(List<Team> teams) {
        adapter.setTeams(teams);
    }

    @Override
    public void updateFooter(boolean showEmptyView, boolean thereIsMore) {
        mRecyclerView.loadMoreFinish(showEmptyView, thereIsMore);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(2131492877,menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        // Only this menu item is handled, and it opens the search screen through showTeamEmpty.
        if(menuItem.getItemId()==R.id.action_team_empty){
            getPresenter().showTeamEmpty();
        }
    }

    @Override
    public void showTitle(String title) {
        // A null or empty title leaves the current title in place, as at the top level when no
        // parent name is passed.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }
}
