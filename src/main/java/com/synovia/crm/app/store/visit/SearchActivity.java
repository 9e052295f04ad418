/*
 * Searches stores by keyword on the server and hands the results to a presenter for display.
 * onCreate asks for location permission and starts locating whether it is granted or denied; the
 * location callback, on success or failure, triggers refresh, so the query carries coordinates
 * when a fix exists and 0, 0 when it does not. refresh loads page 1 and replaces mStoreList,
 * loadMore appends the next page to it, and openStoreDetail reads from that list by the position
 * the presenter passes back.
 */
package com.synovia.crm.app.store.visit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.visit.map.StoreDetailPresenter;
import app.store.visit.map.StoreDetailView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class SearchActivity extends BaseActivity implements StoreDetailView {

    public StoreDetailPresenter mPresenter;

    public List<StoreInfo> mStoreList;
    public Page mPage;
    public AMapLocation mLocation;
    public String mKeyword;
    /**
     * 0, 1 and 2 pick the telephone, display-name or address query parameter; any other value
     * falls back to telephone.
     */
    public int mSearchType;

    public SimpleLocation mSimpleLocation;

    /**
     * Creates the location client and its listener only once, then starts it; a later call just
     * calls start on the existing client again.
     */
    public final void startLocation() {
        if (mSimpleLocation == null) {
            mSimpleLocation = new SimpleLocation(this, true);
            mSimpleLocation.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(AMapLocation amapLocation) {
                    // The fix is stored before refresh so the request uses its coordinates.
                    mLocation = amapLocation;
                    refresh();
                }

                @Override
                public void onLocationFailed() {
                    refresh();
                }
            });
        }
        mSimpleLocation.start();
    }

    /**
     * Destroys the client and drops the reference, so a later startLocation builds a fresh one.
     */
    public final void stopLocation() {
        if (mSimpleLocation != null) {
            mSimpleLocation.destroy();
            mSimpleLocation = null;
        }
    }

    public final void showEmptyTip() {
        // Without a keyword no tip is set and the add button is not touched.
        if (TextUtils.isEmpty(mKeyword)) {
            return;
        }

        if (mStoreList == null || mStoreList.isEmpty()) {
            mPresenter.showTip(getString(R.string.store_search_result_keyword_empty));
        } else {
            mPresenter.showTip(getString(R.string.app_store_add_search_size));
        }

        // The add button is shown whenever a keyword exists, whether or not stores were found.
        mPresenter.setAddButtonVisible(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_store_map);

        mPresenter = new SearchView(this, this);
        // The spinner is turned on before the permission request; refresh turns it off after its
        // response, on success or failure.
        mPresenter.setRefreshing(true);

        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(it -> startLocation())
                .onDenied(it -> startLocation())
                .start();
    }

    @Override
    public void onDestroy() {
        stopLocation();
        super.onDestroy();
    }

    @Override
    public void loadMore() {
        // Uses the same key choice as refresh, so both requests search by the same field.
        String key;
        switch (mSearchType) {
            default:
            case 0:
                key = "telphone";
                break;
            case 1:
                key = "display_name";
                break;
            case 2:
                key = "address";
                break;
        }

        // The page number is one past the current page, so after page 1 this asks for page 2,
        // always with 20 per page.
        Kalle.get(ApiUrls.STORE_LIST)
                .param("lat", mLocation == null ? 0 : mLocation.getLatitude())
                .param("lng", mLocation == null ? 0 : mLocation.getLongitude())
                .param("object_type", "")
                .param(key, mKeyword)
                .param("is_search", 1)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {

                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> wrapper = response.succeed();
                            List<StoreInfo> storeInfoList = wrapper.getDataList();
                            // A null or empty page of results leaves both the list and mPage as
                            // they were, and showPage still runs so the footer can finish loading.
                            if (storeInfoList != null && !storeInfoList.isEmpty()) {
                                mStoreList.addAll(storeInfoList);
                                mPage = wrapper.getPage();
                            }
                        } else {
                            mPresenter.showError(response.failed());
                        }
                        mPresenter.showPage(mPage);
                    }
                });
    }

    @Override
    public void refresh() {
        String key;
        switch (mSearchType) {
            default:
            case 0:
                key = "telphone";
                break;
            case 1:
                key = "display_name";
                break;
            case 2:
                key = "address";
                break;
        }

        Kalle.get(ApiUrls.STORE_LIST)
                .param("lat", mLocation == null ? 0 : mLocation.getLatitude())
                .param("lng", mLocation == null ? 0 : mLocation.getLongitude())
                .param(key, mKeyword)
                .param("is_search", 1)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {

                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> wrapper = response.succeed();
                            // The new list replaces the old one rather than being merged, and a
                            // failed response keeps the old list and page.
                            mStoreList = wrapper.getDataList();
                            mPage = wrapper.getPage();
                            mPresenter.showStores(mStoreList, mPage);
                            showEmptyTip();
                        } else {
                            mPresenter.showError(response.failed());
                        }
                        mPresenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void openAddStore() {
        ARouter.getInstance().build("/app/store/add/pre")
                .withString("KEY_STRING", mKeyword)
                .navigation();
    }

    @Override
    public void openStoreDetail(int position) {
        // Type 1 stores open the store detail route and every other type opens the chance detail
        // route, both keyed by the store id; position must be a valid index into mStoreList.
        if (mStoreList.get(position).getObjectType() == 1) {
            ARouter.getInstance().build("/app/store/details")
                    .withString("KEY_STORE_ID", mStoreList.get(position).getId()).navigation();
        } else {
            ARouter.getInstance().build("/app/store/chance/detail")
                    .withString("KEY_STORE_ID", mStoreList.get(position).getId()).navigation();
        }
    }

    @Override
    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }

    @Override
    public void setSearchType(int type) {
        this.mSearchType = type;
    }
}
