/*
 * Drives the company list screen: the scope and type spinners, the search box and pull-to-refresh
 * each change a filter on the presenter and ask it to refresh, while scrolling to the end asks it
 * for the next page. Results come back through showCompanies and setPage, which redraw the adapter
 * and tell the list whether more pages remain. The searching flag links a submitted query to the
 * close button, so closing reloads only when a keyword is actually in effect.
 */
package com.synovia.crm.app.person.company;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.person.list.CompanyListContract;
import app.person.list.CompanyListPresenter;
import app.listener.EmptyItemSelectedListener;
import com.yanzhenjie.album.widget.divider.Api21ItemDivider;
import com.synovia.crm.R;
import com.synovia.crm.app.person.company.entity.CompanyInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class CompanyView extends CompanyListPresenter {

    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public Spinner mSpinnerFilter;
    public Spinner mSpinnerType;
    public SearchView mSearchView;

    /**
     * Set on submit and cleared on close; it keeps a close without a prior submit from clearing
     * the keyword and reloading.
     */
    public boolean searching;
    public ListAdapter adapter;

    public CompanyView(View view, CompanyListContract presenter) {
        super(view, presenter);
        // 初始化范围choice
        mSpinnerFilter.setOnItemSelectedListener(new EmptyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each spinner passes its selected position straight to the presenter as the new
                // scope or type; the indicator goes on first so the reload is visible.
                setRefreshing(true);
                getPresenter().setScope(position);
                getPresenter().refresh();
            }
        });

        // 初始化类型choice
        mSpinnerType.setOnItemSelectedListener(new EmptyItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setRefreshing(true);
                getPresenter().setCompanyType(position);
                getPresenter().refresh();
            }
        });

        mSearchView.setIconifiedByDefault(true);
        mSearchView.setIconified(true);
        mSearchView.setSubmitButtonEnabled(true);
        mSearchView.setOnSearchClickListener(v -> {
            // While the search box is expanded the spinners are hidden, leaving the row to the
            // query field.
            mSpinnerFilter.setVisibility(View.GONE);
            mSpinnerType.setVisibility(View.GONE);
        });
        mSearchView.setOnCloseListener(() -> {
            mSpinnerFilter.setVisibility(View.VISIBLE);
            mSpinnerType.setVisibility(View.VISIBLE);
            if (searching) {
                searching = false;
                getPresenter().setKeyword(null);
                setRefreshing(true);
                getPresenter().refresh();
            }
            // Returning false lets SearchView go on with its own close handling, clearing the text
            // and collapsing to the icon.
            return false;
        });
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searching = true;
                // Hides the keyboard, then stops the request still running before the new keyword
                // is set and a fresh load starts.
                closeInputMethod();
                getPresenter().cancelRequest();
                getPresenter().setKeyword(query);
                setRefreshing(true);
                getPresenter().refresh();
                // True marks the submit as handled, so SearchView does not start its default
                // search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // 初始化列表offset
        int pt = getResources().getDimensionPixelSize(R.dimen.space_list);
        // Zero width and a height of space_list pixels: rows are separated by horizontal bands in
        // the split color.
        Api21ItemDivider itemDecoration = new Api21ItemDivider(getColor(R.color.colorSplit), 0, pt);
        mRecyclerView.addItemDecoration(itemDecoration);

        // 初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setOnItemClickListener((view1, position) -> {
            getPresenter().openCompanyDetail(position);
        });
        mRecyclerView.setLoadMoreListener(() -> {
            getPresenter().loadMore();
        });
        adapter = new ListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showCompanies(List<CompanyInfo> list, Page page) {
        adapter.setCompanies(list);
        adapter.notifyDataSetChanged();
        boolean ret = list == null || list.isEmpty();
        // The first argument says whether this batch is empty, the second whether pages remain;
        // for example, page 2 of 5 gives true, while page 5 of 5 gives false and ends load-more.
        mRecyclerView.loadMoreFinish(ret, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void setPage(Page page) {
        adapter.notifyDataSetChanged();
        // Only redraws and updates the more-pages flag; the adapter's list is not replaced, and
        // the data is never reported empty here.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
