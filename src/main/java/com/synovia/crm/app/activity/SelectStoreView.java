/*
 * Wires the store-selection screen's widgets to a presenter. Three tabs pick the search field and
 * the search box sends keywords. Pull-to-refresh and the list's load-more footer request pages,
 * and row taps and the adapter's two listeners report positions back. The presenter calls back in
 * to update the spinner, the submit text, the visit area and the list, and onClickView forwards
 * the submit and visit buttons to it.
 */
package com.synovia.crm.app.activity;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.entity.Page;
import com.synovia.widget.MMLoadMoreView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.activity.view.StorePresenter;
import app.activity.view.StoreView2;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/** 选择门店 */
public class SelectStoreView extends StorePresenter {

    public TabLayout mTabLayout;
    public EditText mEdtSearch;
    public SwipeRefreshLayout mRefreshLayout;
    public SwipeRecyclerView mRecyclerView;
    public View mLayoutBottom;
    public View mLayoutHold;
    public Button mBtnSubmit;

    public SelectStoreAdapter adapter;

    /**
     * showAction receives the presenter's checkable and actionVisible receives selectable. Both
     * go to the adapter in that order.
     */
    public SelectStoreView(Activity activity, StoreView2 view
            , boolean showAction, boolean actionVisible) {
        // The widget fields are used right after super returns, so they must already be set by
        // then.
        super(activity, view);

        // A zero indicator height hides the tab underline.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        // Tabs are added in this order, so positions 0, 1 and 2 reach setSearchType as search
        // types 0, 1 and 2, which the presenter maps to telphone, display_name and address.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.activity_select_store_text_3));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.activity_select_store_text_2));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.activity_select_store_text));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getPresenter().setSearchType(tab.getPosition());
                // Switching tabs clears the typed text and the keyword before reloading, so the
                // new field is never searched with the old tab's text.
                mEdtSearch.setText(null);
                setRefreshing(true);
                getPresenter().onSearch(null);
                getPresenter().loadStores();
                // Each tab position gets its own hint, and positions outside 0 to 2 keep the
                // current hint.
                switch (position) {
                    case 0:
                        mEdtSearch.setHint(getString(R.string.activity_select_store_string_3));
                        break;
                    case 1:
                        mEdtSearch.setHint(getString(R.string.activity_select_store_string_2));
                        break;
                    case 2:
                        mEdtSearch.setHint(getString(R.string.activity_select_store_string));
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
        // Pull-to-refresh reloads the first page, which also clears the current selection.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadStores());

        // Row taps pass the row position to toggleStore, which checks or unchecks that store.
        mRecyclerView.setOnItemClickListener((view1, i) -> getPresenter().toggleStore(i));
        MMLoadMoreView loadMoreView = new MMLoadMoreView(getContext());
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreView(loadMoreView);
        // Reaching the end of the list fetches the next page through loadMoreStores.
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadMoreStores());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectStoreAdapter(getContext(), showAction, actionVisible);
        adapter.setActionListener((view12, i) -> getPresenter().showCause(i));
        adapter.setCheckListener((view13, i) -> getPresenter().showQualification(i));
        mRecyclerView.setAdapter(adapter);

        mEdtSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Only the search action is handled and consumed; returning false leaves other editor
            // actions to their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                closeInputMethod();

                String keyword = mEdtSearch.getText().toString();
                getPresenter().onSearch(keyword);

                return true;
            }
            return false;
        });
    }

    @Override
    public void setVisitVisible(boolean visible) {
        // This toggles the mLayoutHold view, while setRefreshing drives the spinner.
        mLayoutHold.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void setSubmitText(String text) {
        mBtnSubmit.setText(text);
    }

    @Override
    public void showStores(List<StoreInfo> stores, Page page) {
        adapter.setStores(stores);
        adapter.notifyDataSetChanged();

        // An empty first page tells the list there is nothing to show, and the page's hasMore
        // decides whether the load-more footer keeps asking.
        boolean isEmpty = CollectionUtils.isEmpty(stores);
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    @Override
    public void showPage(Page page) {
        adapter.notifyDataSetChanged();

        // Load-more results are appended to a list that already had rows, so they are never
        // reported as empty.
        boolean isEmpty = false;
        mRecyclerView.loadMoreFinish(isEmpty, page.hasMore());
    }

    public void onClickView(View v) {
        // Reached through the button click listeners set in SelectStoreView_ViewBinding.
        switch (v.getId()) {
            case R.id.btn_visit:
                getPresenter().openVisit();
                break;
            case R.id.btn_submit:
                getPresenter().submitStores();
                break;
        }
    }

    @Override
    public void refreshStore(int position) {
        adapter.notifyItemChanged(position);
    }
}
