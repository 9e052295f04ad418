/*
 * Runs the single-choice brand screen. It wires pull-to-refresh, paging, row taps and the search
 * box to the activity behind BrandEditView. Every user action goes to the activity, which performs
 * the request and calls back into showBrands, handlePage or setRefreshing. Tapping a row hands its
 * position to chooseBrand, which ends the screen.
 */
package com.synovia.crm.app.goods.brand;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.goods.brand.BrandEditView;
import app.goods.brand.BrandListPresenter;
import app.listener.OnViewIndexListener;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.album.widget.divider.Api20ItemDivider;

import java.util.List;

/**
 * Single-choice brand list with a search box. On the activity, loadFirstPage reloads page 1 and
 * loadNextPage fetches the next page.
 */
public class SingleSelectView extends BrandListPresenter {

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;

    public EditText mSearchView;

    public SingleAdapter adapter;

    public SingleSelectView(Activity activity, BrandEditView view) {
        // The bound views are used right after super, so they must be filled by the time super
        // returns.
        super(activity, view);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from page one with the name that was searched last.
                getPresenter().loadFirstPage();
            }
        });

        final int dimension = getResources().getDimensionPixelSize(R.dimen.dp_8);

        mRecyclerView.addItemDecoration(new Api20ItemDivider(getColor(R.color.background), 0, dimension));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same view is both the list footer and the paging indicator.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getPresenter().loadNextPage();
            }
        });

        adapter = new SingleAdapter(getContext());
        // This is set before setAdapter, so every row holder created from now on gets this
        // listener.
        adapter.setOnItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View view, int position) {
                getPresenter().chooseBrand(position);
            }
        });

        mRecyclerView.setAdapter(adapter);

        // Only the keyboard's search action is handled. Returning false for any other action
        // leaves it to the default behaviour.
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = mSearchView.getText()
                        .toString()
                        .trim();
                closeInputMethod();
                // The name must be stored before loadFirstPage, because the request reads brandName
                // when it is built.
                getPresenter().setName(name);
                // The spinner is turned on here because a search does not come from a pull
                // gesture.
                setRefreshing(true);
                getPresenter().loadFirstPage();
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
    public void showBrands(List<GoodsBrand> brandList, Page page) {
        adapter.setBrands(brandList);
        adapter.notifyDataSetChanged();
        boolean isEmpty = null == brandList || brandList.isEmpty();
        // The first flag marks a null or empty list, and the second means more pages remain: for
        // example, page 1 of 3 gives true.
        mRecyclerView.loadMoreFinish(isEmpty, page.getCurrentPage() < page.getPageCount());
    }

    @Override
    public void handlePage(Page page) {
        adapter.notifyDataSetChanged();
        // The list already holds rows here, so data-empty is false. The adapter shares the
        // activity's list, so a notify is enough to show appended items.
        mRecyclerView.loadMoreFinish(false, page.getCurrentPage() < page.getPageCount());
    }
}
