/*
 * Drives a paged talent list screen by wiring pull-to-refresh, load-more scrolling, item clicks, a
 * type spinner and a search box to presenter calls, then rendering the pages the presenter
 * returns. A spinner pick, a search submit or a search close sets the refresh indicator and
 * restarts from the first page. Scrolling to the end asks for the next page instead. The searching
 * flag records whether a keyword is applied, so closing the search reloads only after a submit.
 * The constructor body dereferences the four view fields, so they must already be assigned, as
 * TalentView_ViewBinding does, when super returns.
 */
package com.synovia.crm.app.person.talent;

import com.synovia.crm.R;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.synovia.crm.app.person.talent.entity.TalentInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.person.talent.list.TalentListPresenter;
import app.person.talent.list.TalentListView;
import app.listener.EmptyItemSelectedListener;
import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

public class TalentView extends TalentListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public Spinner mSpinner;
    public SearchView mSearchView;
    public ListAdapter adapter;
    /**
     * Set on submit and cleared on close, so closing a search box that never submitted does not
     * clear a keyword or reload the list.
     */
    public boolean searching;// 是否在搜索中

    public TalentView(View view, TalentListView talentListView) {
        super(view, talentListView);
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFirstPage());
        int width = getResources().getDimensionPixelSize(R.dimen.dp_10);
        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.pagerBackgroundGray), 0, width));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The same MMLoadMoreView is added as the footer and registered as the load-more view, so
        // it both sits at the list end and receives the load state.
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().openDetails(position));
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadNextPage());

        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        mSpinner.setOnItemSelectedListener(new EmptyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setRefreshing(true);
                // The spinner position is used directly as the talent type, and the list then
                // restarts at page one with that filter.
                getPresenter().setTalentType(position);
                getPresenter().loadFirstPage();
            }
        });

        mSearchView.setIconifiedByDefault(true);
        mSearchView.setIconified(true);
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setOnSearchClickListener(v -> mSpinner.setVisibility(View.GONE));
        // Returning false lets the SearchView do its normal collapse after the keyword is cleared
        // and the spinner is shown again.
        mSearchView.setOnCloseListener(() -> {
            mSpinner.setVisibility(View.VISIBLE);
            if (searching) {
                searching = false;
                getPresenter().setKeyword(null);
                setRefreshing(true);
                getPresenter().loadFirstPage();
            }
            return false;
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searching = true;
                closeInputMethod();
                // A pending request is cancelled before the keyword changes, so a response for the
                // old filter does not arrive after the new search starts.
                getPresenter().cancelRequest();
                getPresenter().setKeyword(s);
                setRefreshing(true);
                getPresenter().loadFirstPage();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the SearchView's default handling, so only a
                // submit starts a search.
                return false;
            }
        });
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showTalents(List<TalentInfo> dataList, Page page) {
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
        boolean isEmpty = dataList == null || dataList.isEmpty();
        // For example, page 3 of 3 gives allLoaded true, so loadMoreFinish is told no more data
        // remains. Page 1 of 3 keeps load more active. A null or empty list marks the result as
        // empty.
        boolean allLoaded = page.getCurrentPage() >= page.getPageCount();
        mRecyclerView.loadMoreFinish(isEmpty, !allLoaded);
    }

    @Override
    public void showMoreTalents(Page page) {
        // The adapter is only notified here and gets no new list, so the new rows are expected in
        // the list it already holds. The page counter alone decides whether more remain.
        adapter.notifyDataSetChanged();
        boolean allLoaded = page.getCurrentPage() >= page.getPageCount();
        mRecyclerView.loadMoreFinish(false, !allLoaded);
    }
}
