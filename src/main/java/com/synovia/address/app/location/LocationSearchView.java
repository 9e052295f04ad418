/*
 * Builds the location search screen: a recycler list of results with a load-more footer, and a
 * search box in the menu. Each text change starts a new first-page search. Scrolling to the footer
 * asks for the next page, and a row tap selects that result, all through getPresenter(). The
 * presenter calls back showPois with the first page and updateFooter after each later page. Both
 * use the page numbers to decide whether the footer should keep offering more.
 */
package com.synovia.address.app.location;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.synovia.address.R;
import com.synovia.crm.base.listener.OnItemClickListener;
import com.synovia.crm.base.widget.LoadMoreFooterView;
import com.synovia.http.entity.Page;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class LocationSearchView extends LocationSelectContract.LocationPresenter {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;

    /**
     * Not bound with the views; it is set only when inflateMenu runs.
     */
    SearchView mSearchView;

    SearchAdapter searchAdapter;

    public LocationSearchView(Activity activity, LocationSelectContract.LocationView view) {
        super(activity, view);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
        // Rows are separated by a line of the divider colour, one dp_1 high.
        mRecyclerView.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api20ItemDivider(getColor(R.color.dividerLineColor), 0, dividerHeight));

        // 加载更多
        LoadMoreFooterView loadMoreView = new LoadMoreFooterView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        // Reaching the footer loads the next page.
        mRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {

            @Override
            public void onLoadMore() {
                getPresenter().loadMorePois();
            }
        });

        searchAdapter = new SearchAdapter(getContext());
        searchAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().selectPoi(position);
            }
        });
        mRecyclerView.setAdapter(searchAdapter);
        setDisplayHomeAsUpEnabled(false);
        // Starts as empty with nothing more to load, so the footer does not ask for a page before
        // any search has run.
        mRecyclerView.loadMoreFinish(true, false);
    }


    @Override
    protected void inflateMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.only_search, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_action_search);
        mSearchView = (SearchView) menuItem.getActionView();
        // 是否常驻显示
        mSearchView.setIconifiedByDefault(true);
        // 默认是否展开
        mSearchView.setIconified(false);
        // 关闭监听
        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                getPresenter().closeSearch();
                // Returning true tells SearchView the close was handled, so its default
                // clear-and-collapse does not run.
                return true;
            }
        });
        // 查询提交监听
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit is left to SearchView's default handling; searching already happens on
                // every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change sends a new request. setQuery must come before searchPois, which
                // reads the stored query.
                onSearchStart();
                getPresenter().setQuery(newText);
                getPresenter().searchPois();
                return true;
            }
        });
    }

    @Override
    public void showPois(List<PoiItem> items, Page page) {
        searchAdapter.setItems(items);
        boolean isContentEmpty = items == null || items.isEmpty();
        // More pages remain while the current page is below the page count; for example, 1 of 3
        // gives true and 3 of 3 gives false.
        mRecyclerView.loadMoreFinish(isContentEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void updateFooter(Page page) {
        // The dataEmpty flag is always false here, and more pages are offered while the current
        // page is below the page count.
        searchAdapter.notifyDataSetChanged();
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }

}
