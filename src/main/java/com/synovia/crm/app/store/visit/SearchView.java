/*
 * Wires up a store-list screen with three tabs, a search field, pull-to-refresh and a load-more
 * list, and forwards each user action to the object returned by getPresenter(), usually followed
 * by a refresh. That object calls back into showStores, showPage, showTip, setRefreshing and
 * setAddButtonVisible to draw the results. The public view fields are filled by
 * SearchView_ViewBinding, and the constructor uses them right after super(activity, view), so they
 * must already be bound when the superclass constructor returns.
 */
package com.synovia.crm.app.store.visit;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import app.store.visit.map.StoreDetailPresenter;
import app.store.visit.map.StoreDetailView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class SearchView extends StoreDetailPresenter {

    public TextView mTvTip;

    public SwipeRefreshLayout mRefreshLayout;

    public SwipeRecyclerView mRecyclerView;
    public TabLayout mTabLayout;

    public EditText mSearchView;
    public Button mBtnAdd;

    public VisitAdapter adapter;

    public SearchView(Activity activity, StoreDetailView view) {
        super(activity, view);
        setDisplayHomeAsUpEnabled(false);

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        // The order of these addTab calls fixes positions 0, 1 and 2, which setTabPosition and the
        // hint switch below rely on; reordering them changes which hint each tab shows.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.text_cust_high_seas));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.text_customer_follow));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.text_signed_contract));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getPresenter().setTabPosition(tab.getPosition());
                // Switching tabs clears the keyword held by the presenter, so the refresh that
                // follows is unfiltered; the text already typed in mSearchView is not cleared,
                // only its hint changes.
                getPresenter().setSearchKeyword(null);
                setRefreshing(true);
                getPresenter().refresh();

                switch (position) {
                    case 0:
                        mSearchView.setHint(getString(R.string.please_input_cust_name_and_phone));
                        break;
                    case 1:
                        mSearchView.setHint(getString(R.string.please_input_remark_info));
                        break;
                    case 2:
                        mSearchView.setHint(getString(R.string.please_input_cust_name));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //搜索框key监听事件
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; returning false for any other action lets
            // the EditText apply its default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // After trim, whitespace-only input becomes an empty keyword, not null as in the
                // tab switch above.
                String keyword = mSearchView.getText().toString().trim();

                closeInputMethod();
                getPresenter().setSearchKeyword(keyword);
                setRefreshing(true);
                getPresenter().refresh();

                return true;
            }
            return false;
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置加载更多对象
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        // The same MMLoadMoreView instance is both the footer row and the load-more indicator, so
        // loadMoreFinish acts on the footer the user sees.
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // 加载更多监听
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMore());
        // The position passed to clickItem is the one reported by the SwipeRecyclerView item
        // listener.
        mRecyclerView.setOnItemClickListener((itemView, position) -> getPresenter().clickItem(position));

        // showStores and showPage dereference adapter, so they need the constructor to have
        // finished.
        adapter = new VisitAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTip(String tip) {
        // The tip is made visible on the first call and nothing in this class hides it again.
        mTvTip.setVisibility(View.VISIBLE);
        mTvTip.setText(tip);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_add) {
            // 新增按钮
            getPresenter().clickAdd();
        }
    }

    @Override
    public void setAddButtonVisible(boolean visible) {
        mBtnAdd.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStores(List<StoreInfo> stores, Page page) {
        adapter.setStores(stores);
        adapter.notifyDataSetChanged();

        // stores may be null and is then treated as empty, but page must be non-null; e.g.
        // currentPage 2 of pageCount 3 gives hasMore true, and 3 of 3 gives false.
        boolean isEmpty = stores == null || stores.isEmpty();
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void showPage(Page page) {
        // Unlike showStores, no list is handed to the adapter here and loadMoreFinish is always
        // told the data is not empty.
        adapter.notifyDataSetChanged();
        boolean hasMore = page.getCurrentPage() < page.getPageCount();
        mRecyclerView.loadMoreFinish(false, hasMore);
    }
}
