/*
 * Runs the keyword store search screen: it builds a SearchView over its layout, takes a location
 * and a list mode from the launch intent, and answers the view's callbacks. The view reports the
 * chosen tab and the typed keyword through setSearchType and setKeyword, then calls loadFirstPage
 * or loadNextPage. Each load sends a paged GET to the store list endpoint and hands the result
 * back to the view. mStores and mPage are shared by both loads, and selectStore returns a tapped
 * row to the caller as the activity result.
 */
package com.synovia.crm.app.store.select.all;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.select.all.AllStoreView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class SearchAllActivity extends BaseActivity implements AllStoreView {

    /**
     * Location handed over by the caller. It may be null, and then both loads send 0.0 for lat and
     * lng.
     */
    public AMapLocation mLocation;
    /**
     * List mode from the intent. Value 0 is sent as list_type 1, and any other value is sent as
     * list_type 0.
     */
    public int mType;

    public SearchView mSearchView;
    /**
     * Rows of the current result. The first page replaces this list, later pages append to it, and
     * selectStore indexes into it.
     */
    public List<StoreInfo> mStores;
    /**
     * Paging state of the last loaded page. loadNextPage reads its current page, so a first load
     * must have succeeded before paging.
     */
    public Page mPage;
    public String mKeyword;
    /**
     * Holds the tab position reported through setSearchType. It decides which request parameter
     * carries the keyword, and it stays 0 until a tab is selected.
     */
    public int searchType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.store_search_activity);

        mSearchView = new SearchView(this, this);

        // Reads mLocation and mType from the intent after the view is built. This works because
        // nothing is requested until the user searches or pulls to refresh.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    }

    @Override
    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void setSearchType(int type) {
        searchType = type;
    }

    /**
     * 点击门店，带回点击item的数据
     *
     * @param position item的位置
     */
    @Override
    public void selectStore(int position) {
        Intent intent = new Intent();
        // The position is used directly as an index into mStores, so it relies on mStores matching
        // the rows on screen.
        intent.putExtra("KEY_OBJECT", mStores.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 加载第一页的数据
     */
    @Override
    public void loadFirstPage() {
        String location;
        // Picks the parameter name for the keyword: the name tab (0) sends "display_name" and the
        // phone tab sends "telphone".
        if (searchType == 0) {
            location = "display_name";
        } else {
            location = "telphone";
        }
        // Example: mType 0 sends list_type 1, while mType 2 sends list_type 0.
        int listType = 0;
        if (mType == 0) {
            listType = 1;
        }
        MessageCallback<ListWrapper<StoreInfo>> callback = new MessageCallback<ListWrapper<StoreInfo>>(
                this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<StoreInfo> wrapper = response.succeed();
                    mStores = wrapper.getDataList();
                    mPage = wrapper.getPage();

                    mSearchView.showList(mStores, mPage);
                } else {
                    mSearchView.showMessage(response.failed());
                }

                // Hides the pull-to-refresh spinner after both success and failure.
                mSearchView.setRefreshing(false);
            }
        };

        // Always asks for page 1 with 20 rows, sending the keyword under the parameter chosen
        // above.
        Kalle.get(ApiUrls.STORE_LIST)
                .param(location, mKeyword)
                .param("lat", mLocation == null ? 0.0 : mLocation.getLatitude())
                .param("lng", mLocation != null ? mLocation.getLongitude() : 0.0)
                .param("page", 1)
                .param("per-page", 20)
                .param("list_type", listType)
                .perform(callback);
    }

    @Override
    public void loadNextPage() {
        // Chooses the keyword parameter and list_type the same way loadFirstPage does, so every
        // page of a search uses the same query.
        String location;
        if (searchType == 0) {
            location = "display_name";
        } else {
            location = "telphone";
        }
        int listType = 0;
        if (mType == 0) {
            listType = 1;
        }
        MessageCallback<ListWrapper<StoreInfo>> callback = new MessageCallback<ListWrapper<StoreInfo>>(
                this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<StoreInfo> wrapper = response.succeed();
                    List<StoreInfo> stores = wrapper.getDataList();
                    // A null or empty page leaves mStores and mPage unchanged, so updateLoadMore
                    // reads the previous page counts.
                    if (stores != null && !stores.isEmpty()) {
                        mStores.addAll(stores);
                        mPage = wrapper.getPage();
                    }
                } else {
                    mSearchView.showMessage(response.failed());
                }

                // Runs on failure too, so the load-more footer is finished in every case.
                mSearchView.updateLoadMore(mPage);
            }
        };

        // Requests the page after mPage's current one. For example, a current page of 2 asks for
        // page 3.
        Kalle.get(ApiUrls.STORE_LIST)
                .param(location, mKeyword)
                .param("lat", mLocation == null ? 0.0 : mLocation.getLatitude())
                .param("lng", mLocation != null ? mLocation.getLongitude() : 0.0)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("list_type", listType)
                .perform(callback);
    }
}
