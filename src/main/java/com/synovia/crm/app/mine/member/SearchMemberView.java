/*
 * Wires the member search screen: a paged list with a load-more footer, pull-to-refresh, and a
 * search field. Each user action is forwarded to the TeamMemberView from getPresenter(). The last
 * submitted keyword is kept in a field, so refresh and load-more repeat the same query. The
 * overridden methods are the display side, which the activity calls after each request.
 */
package com.synovia.crm.app.mine.member;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.synovia.crm.app.mine.entity.Team;
import com.synovia.widget.DefaultRefreshLayout;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SearchMemberView extends TeamMemberPresenter {

    public SwipeRecyclerView mRecyclerView;
    public DefaultRefreshLayout mRefreshLayout;
    public EditText mSearchView;

    public SelectMemberAdapter adapter;
    public String keyword;

    public SearchMemberView(Activity activity, TeamMemberView teamView) {
        super(activity, teamView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);

        // Load-more and refresh both reuse the keyword stored by the last search action, not the
        // field's current text.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().showTeamTitle(keyword));
        mRecyclerView.setOnItemClickListener((view, position) -> getPresenter().showMemberCount(position));

        adapter = new SelectMemberAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(()->getPresenter().showEmptyText(keyword));

        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query. Returning false passes other
            // actions to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = mSearchView.getText().toString().trim();
                // The indicator is turned on before the request, and the activity turns it off in
                // its response callback.
                setRefreshing(true);
                getPresenter().showEmptyText(keyword);
                closeInputMethod();
                return true;
            }
            return false;
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void stopRefresh() {
        // Only redraws the adapter. The activity calls this after appending a further page to the
        // shared list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMembers(List<Team> teams) {
        adapter.setTeams(teams);
    }

    @Override
    public void updateFooter(boolean showEmptyView, boolean thereIsMore) {
        mRecyclerView.loadMoreFinish(showEmptyView, thereIsMore);
    }
}
