/*
 * Shows stores near the device. On create it asks for location permission and, whatever the
 * answer, gets one location fix. It then loads page 1 of the nearby-store list into the MineView
 * held in presenter. MineView calls back into loadStores, loadMoreStores, openStore and
 * addFollowUp. These calls share storeList and page, which hold the rows now shown and the last
 * page received. A failed fix opens a dialog that retries or closes the screen, and onDestroy
 * stops location and hides the loading dialog.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.presenter.StoreListPresenter;
import app.store.presenter.StoreListView;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.List;

public class MineActivity extends BaseActivity implements StoreListView {

    public LoadingDialog loadingDialog;
    public SimpleLocation locationHelper;
    public AMapLocation location;
    public StoreListPresenter presenter;

    public List<StoreInfo> storeList;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        // The field named presenter holds a MineView, and this activity is both its host and its
        // target. The layout is set first, so it exists when MineView is built.
        presenter = new com.synovia.crm.app.inventory.uninventory.MineView(this, this);
        // Both onDenied and onGranted start a location request, so a denial still tries to get a
        // fix.
        AndPermission.with(this).runtime().permission(Group.LOCATION)
                .onDenied(data -> requestLocationAndRefresh())
                .onGranted(data -> requestLocationAndRefresh())
                .start();
    }

    /**
     * The helper and its callback are built only on the first call. Later calls reuse them, and
     * with them the listener from that first call, and each call only starts the helper again.
     */
    public final void requestLocation(final AMapLocationListener listener) {
        showLoadingDialog();
        if (locationHelper == null) {
            locationHelper = new SimpleLocation(this, true);
            locationHelper.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(AMapLocation aMapLocation) {
                    dismissLoadingDialog();
                    listener.onLocationChanged(aMapLocation);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoadingDialog();
                    // A failed fix leaves the list unloaded and offers a retry or an exit.
                    showExitDialog();
                }
            });
        }
        locationHelper.start();
    }

    public final void stopLocation() {
        if (locationHelper != null) {
            locationHelper.destroy();
            // Nulled so the next requestLocation builds a new helper.
            locationHelper = null;
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void requestLocationAndRefresh() {
        requestLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Stored so that loadMoreStores asks for further pages with the same coordinates.
                location = aMapLocation;
                presenter.setRefreshing(true);
                loadStores();
            }
        });
    }

    public final void showLoadingDialog() {
        // Built lazily once. The isShowing check keeps a second request from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.hint_loading);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void showExitDialog() {
        AlertDialog.newBuilder(com.synovia.crm.app.inventory.uninventory.MineActivity.this)
                .setCancelable(false)
                .setTitle(R.string.product_hint)
                .setMessage(R.string.product_def_error)
                .setPositiveButton(R.string.product_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestLocationAndRefresh();
                    }
                }).setNegativeButton(R.string.product_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).show();
    }

    @Override
    public void onDestroy() {
        stopLocation();
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void loadMoreStores() {
        // Coordinates fall back to 0 when there is no fix. The page number is one past the last
        // page received: with currentPage 2 it asks for page 3, 20 rows per page.
        Kalle.get(ApiUrls.STORE_LIST_NEARBY)
                .param("lat", location == null ? 0d : location.getLatitude())
                .param("lng", location == null ? 0d : location.getLongitude())
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            List<StoreInfo> list = listWrapper.getDataList();
                            // page advances only when rows arrive. An empty reply keeps the old
                            // page, so the same page number is asked for next time.
                            if (list != null && !list.isEmpty()) {
                                // Appends into the same list object the adapter got from
                                // showStores, so showPageInfo only has to notify the adapter.
                                storeList.addAll(list);
                                page = listWrapper.getPage();
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Called on success and on failure alike, so the footer always leaves its
                        // loading state.
                        presenter.showPageInfo(page);
                    }
                });
    }

    @Override
    public void loadStores() {
        Kalle.get(ApiUrls.STORE_LIST_NEARBY)
                .param("lat", location == null ? 0d : location.getLatitude())
                .param("lng", location == null ? 0d : location.getLongitude())
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            // Replaces the list, which drops any rows appended by earlier
                            // loadMoreStores calls.
                            storeList = listWrapper.getDataList();
                            page = listWrapper.getPage();
                            presenter.showStores(storeList, page);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Turns the spinner off whether or not the request succeeded.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void addFollowUp(int position) {
        // position indexes storeList, which is the same list object the adapter displays.
        StoreInfo store = storeList.get(position);
        // Opens the add-follow-up route and passes the store's id and display name as string
        // extras.
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/trace/add");
        postcard.withString("KEY_STORE_ID", store.getId());
        postcard.withString("KEY_STORE_NAME", store.getDisplayName());
        postcard.navigation();
    }

    @Override
    public void openStore(int position) {
        StoreInfo store = storeList.get(position);
        // Opens the store details route, passing only the store id.
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/details");
        postcard.withString("KEY_STORE_ID", store.getId());
        postcard.navigation();
    }


}
