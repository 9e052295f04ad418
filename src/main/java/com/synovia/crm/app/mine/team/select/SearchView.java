/*
 * Sets up the search screen's widgets and passes user actions to the TeamView returned by
 * getPresenter(). The keyboard's search action stores the trimmed text, shows the spinner and
 * starts a new search. Pull-to-refresh reruns the search with the stored term, reaching the end of
 * the list asks for more rows, and tapping a row returns that team. After each load the presenter
 * calls showTeams or updatePage to refresh the list and the load-more footer.
 */
package com.synovia.crm.app.mine.team.select;

import com.synovia.crm.R;
import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.synovia.crm.app.mine.entity.Team;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.mine.staff.team.TeamPresenter;
import app.mine.staff.team.TeamView;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class SearchView extends TeamPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public EditText mSearchView;

    public com.synovia.crm.app.mine.team.select.ListAdapter adapter;

    public SearchView(Activity activity, TeamView view) {
        super(activity, view);

        // Cancels first so that two searches are not in flight at once; the term stays as last
        // submitted.
        mRefreshLayout.setOnRefreshListener(() -> {
            getPresenter().cancelSearch();
            getPresenter().search();
        });

        int color = getColor(R.color.dividerLineColor);
        int size = getResources().getDimensionPixelSize(R.dimen.dp_1);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(color, 0, size));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same MMLoadMoreView is both the load-more indicator and a footer row, so it sits
        // under the last item.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        // The position goes straight to selectTeam, which indexes the presenter's teams list with
        // it.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().selectTeam(position));
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        adapter = new com.synovia.crm.app.mine.team.select.ListAdapter(getContext());
        adapter.setTitleOnly(true);
        mRecyclerView.setAdapter(adapter);

        mSearchView.setHint(getString(R.string.select_search_string));
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed so surrounding spaces do not change the query; an empty
                // result is still sent as the name.
                String content = mSearchView.getText().toString().trim();
                closeInputMethod();
                // The order matters: cancel the old request, store the new term, then search,
                // because search reads searchName.
                getPresenter().cancelSearch();
                getPresenter().setSearchName(content);
                setRefreshing(true);
                getPresenter().search();
                // Returning true consumes the action; any other editor action returns false and
                // gets the default handling.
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
    public void showTeams(List<Team> teams, Page page) {
        adapter.setTeams(teams);
        adapter.notifyDataSetChanged();
        boolean isEmpty = org.apache.commons.collections4.CollectionUtils.isEmpty(teams);
        // More pages exist while the current page is below the page count: page 1 of 3 gives true,
        // and 3 of 3 gives false. An empty list is reported to the footer as empty.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void updatePage(Page page) {
        adapter.notifyDataSetChanged();
        // Never reports empty, because appended rows follow a page that was already shown.
        mRecyclerView.loadMoreFinish(false, page.hasMore());
    }
}
