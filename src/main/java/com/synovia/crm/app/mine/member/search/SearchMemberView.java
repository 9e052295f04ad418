/*
 * Shows member search results in a refreshable, paged list and turns user input into presenter
 * calls. A submitted query is stored in keyword and sent to search. Pull-to-refresh and the
 * load-more callback reuse that stored keyword, and a row click sends its position to selectItem.
 * The presenter pushes results back through showTeams, refreshList, showLoadResult and
 * showRefreshing. The search box lives in the options menu, which initMenu opens already expanded.
 */
package com.synovia.crm.app.mine.member.search;

import android.app.Activity;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.member.MemberAdapter;
import com.synovia.crm.app.mine.member.MemberContract;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.base.widget.DefaultRefreshLayout;
import com.synovia.crm.base.widget.LoadMoreFooterView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/**
 * 搜索成员页面。
 */
public class SearchMemberView extends MemberContract.View2 {

    @BindView(R.id.refresh_layout)
    DefaultRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    /**
     * Holds the rows, and its click positions are what selectItem receives.
     */
    private MemberAdapter adapter;

    /**
     * Last submitted query. It is null until the first submit, so a refresh or load-more before
     * that passes null to the presenter.
     */
    private String keyword;

    public SearchMemberView(Activity activity, MemberContract.Presenter presenter) {
        super(activity, presenter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        // The same footer instance is added as a list footer and registered as the load-more view.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // The load-more callback asks the presenter for the next page of the stored keyword.
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.c_2() {
            @Override
            public void jx() {
                getPresenter().loadMore(keyword);
            }
        });
        adapter = new MemberAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().selectItem(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh reruns the search from page 1 with the stored keyword.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPresenter().search(keyword);
            }
        });
    }

    @Override
    public void showTeams(List<Team> list) {
        // Used after a fresh search. Appended pages use refreshList instead.
        adapter.setDataList(list);
    }

    @Override
    public void refreshList() {
        // Redraws all rows without a new list. The presenter calls this after loadMore has
        // appended to its own results.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadResult(boolean isNoData, boolean isLoadMoreEnable) {
        // Both flags are forwarded unchanged to the recycler view.
        mRecyclerView.e(isNoData, isLoadMoreEnable);
    }

    @Override
    public void showRefreshing(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    @Override
    protected void initMenu(Menu menu) {
        super.initMenu(menu);
        getMenuInflater().inflate(R.menu.only_search, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        // Expanding the view, then calling setIconified(false), opens the text field as soon as
        // the menu is built instead of showing only the icon.
        searchView.onActionViewExpanded();
        searchView.setQueryHint(getString(R.string.search));
        searchView.setIconifiedByDefault(true);
        // 设置搜索框直接展开显示。
        searchView.setIconified(false);
        // 监听提交事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query is saved first so that later refresh and load-more calls use the same
                // text.
                keyword = query;

                // The spinner is shown here, and the presenter's search response handler clears
                // it.
                showRefreshing(true);
                getPresenter().search(query);

                closeInputMethod();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone never searches. Only a submit does.
                return false;
            }
        });
    }
}
