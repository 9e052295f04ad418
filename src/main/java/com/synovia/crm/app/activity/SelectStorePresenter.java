/*
 * A screen that lists the stores for one activity near the device's location and lets the user
 * pick up to 50 of them to submit. onCreate injects the intent extras, builds SelectStoreView with
 * this class as its presenter, then asks for location permission. Whatever the answer,
 * requestLocation gets a fix and loadStores fetches page one, while the view's callbacks drive
 * search, paging, toggling and submit back into this class. storeList, page, location, keyword and
 * searchType are state that every request reads, so location must be set before any list request
 * and storeList before any position-based call.
 */
package com.synovia.crm.app.activity;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.app.activity.entity.Qualification;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.activity.view.StorePresenter;
import app.activity.view.StoreView2;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 选择门店 */
public class SelectStorePresenter extends BaseActivity implements StoreView2 {

    /**
     * Built in onCreate after injection; every callback here reports through it.
     */
    public StorePresenter view;
    /** 勾选的列表 */
    public ArrayList<StoreInfo> selectedStores = new ArrayList<>();
    /** 当前列表数据 */
    public List<StoreInfo> storeList;
    /** 页面 */
    public Page page;
    /** 位置 */
    public AMapLocation location;
    /** 位置 */
    public SimpleLocation locationHelper;
    /** 类型 */
    public int searchType;
    /** 关键字 */
    public String keyword;
    /** 提示Dialog */
    public LoadingDialog loadingDialog;
    /** 活动id */
    public String activityId;
    /**
     * Filled from intent extra KEY_BOOLEAN and passed to the view as its actionVisible.
     */
    public boolean selectable;
    /**
     * Filled from intent extra KEY_OBJECT and passed to the view as its showAction.
     */
    public boolean checkable;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_activity_select_store);
        // Injection runs before the view is built because checkable and selectable are handed to
        // its constructor; injecting later would pass their default false values.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        view = new SelectStoreView(this, this, checkable, selectable);
        // Puts a count of zero on the submit button before any data arrives.
        showSelectedCount();

        // Both the denied and the granted branch call requestLocation, so a location fix is
        // attempted either way; a failed fix then offers a retry or leaving the screen.
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(permissions -> requestLocation())
                .onGranted(permissions -> requestLocation())
                .start();
    }

    @Override
    public void onDestroy() {
        // Location updates are stopped and the loading dialog closed before the activity itself is
        // torn down.
        releaseLocation();
        dismissLoadingDialog();
        super.onDestroy();
    }

    public final void releaseLocation() {
        // Nulling the field lets a later startLocation build a fresh helper.
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }

    @Override
    public void setSearchType(int tab) {
        // searchType picks the query key in loadStores and loadMoreStores: 1 is display_name, 2 is
        // address, and any other value is telphone.
        searchType = tab;
    }

    @Override
    public void showCause(int position) {
        // Driven by the adapter's action listener, so position is a list position here. storeList
        // must already be loaded.
        view.showMessageDialog(R.string.activity_select_store_message_dialog,
                storeList.get(position).getCause());
    }

    @Override
    public void showQualification(int position) {
        // Asks the server for the tapped store's qualification in this activity and shows it in a
        // QualificationDialog, or shows the server's failure message.
        Kalle.get(ApiUrls.ACTIVITY_STORE_QUALIFICATION)
                .param("activity_id", activityId)
                .param("shop_id", storeList.get(position).getId())
                .perform(new DialogCallback<Qualification>(this) {

                    @Override
                    public void onResponse(SimpleResponse<Qualification, String> response) {
                        if (response.isSucceed()) {
                            QualificationDialog dialog = QualificationDialog.create(SelectStorePresenter.this);
                            dialog.bind(response.succeed());
                            dialog.show();
                        } else {
                            view.showErrorMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void openVisit() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/visit")
                .navigation(this, 1);
    }

    @Override
    public void submitStores() {
        // An empty selection stops here with a prompt, which also keeps the first iterator.next
        // below from running on an empty list.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(selectedStores)) {
            view.showMessage(R.string.activity_select_store_message_2);
            return;
        }
        // Joins the selected ids with commas, so ids 7, 9 and 12 become "7,9,12".
        Iterator<StoreInfo> iterator = selectedStores.iterator();
        StringBuilder stores = new StringBuilder();
        stores.append(iterator.next().getId());
        while (iterator.hasNext()) {
            stores.append(",");
            stores.append(iterator.next().getId());
        }
        Kalle.post(ApiUrls.ACTIVITY_STORE_SUBMIT)
                .param("activity_id", activityId)
                .param("shop_ids", stores.toString())
                .perform(new DialogCallback<String>(this) {

                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            view.showToast(R.string.activity_select_store_toast);
                            // RESULT_OK lets the caller tell a successful submit from a back press
                            // before the screen closes.
                            SelectStorePresenter.this.setResult(RESULT_OK);
                            SelectStorePresenter.this.finish();
                        } else {
                            view.showErrorMessage(response.failed());
                        }
                    }
                });
    }

    @Override
    public void onSearch(String keyword) {
        this.keyword = keyword;
        view.setRefreshing(true);
        loadStores();
    }

    @Override
    public void toggleStore(int position) {
        StoreInfo store = storeList.get(position);

        // Apply status decides whether a store may be toggled: -1 and 2 are allowed unless
        // getIsSelect returns 1, and 0, 1 and 3 are refused. Any other status falls through and is
        // allowed.
        switch (store.getApplyStatus()) {
            case -1:
            case 2:
                if (store.getIsSelect() == 1) {
                    return;
                }
                break;
            case 0:
            case 1:
            case 3:
                return;
        }

        // Selection is kept both in the store's checked flag and in selectedStores, and both
        // change together so the row and the count agree.
        if (selectedStores.contains(store)) {
            store.setChecked(false);
            selectedStores.remove(store);
        } else {
            // Adding is capped at 50: with 50 already chosen, a 51st tap shows a message and
            // changes nothing. Removing is never blocked.
            if (selectedStores.size() >= 50) {
                view.showMessage(R.string.activity_select_store_message);
                return;
            }
            store.setChecked(true);
            selectedStores.add(store);
        }
        // Only the tapped row is redrawn, then the submit text is updated with the new count.
        view.refreshStore(position);

        showSelectedCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 is the one openVisit uses, so coming back from the visit screen reloads
        // page one whatever the result code.
        switch (requestCode) {
            case 1:
                view.setRefreshing(true);
                loadStores();
                break;
        }
    }

    public final void requestLocation() {
        // Each fix replaces the stored location and reloads the first page with it.
        startLocation(location -> {
            this.location = location;
            view.setRefreshing(true);
            loadStores();
        });
    }

    public final void startLocation(AMapLocationListener listener) {
        // The loading dialog stays up until the helper reports a fix or a failure, and both
        // outcomes dismiss it.
        showLoadingDialog();
        // The helper and its callback are created only on the first call, so the listener given
        // then is the one kept; later calls just restart the same helper.
        if (locationHelper == null) {
            locationHelper = new SimpleLocation(this, true);
            locationHelper.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    dismissLoadingDialog();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoadingDialog();
                    // A failed fix shows a dialog that cannot be cancelled: retry runs
                    // requestLocation again and cancel finishes the activity.
                    buildPermissionDialog();
                }
            });
        }
        locationHelper.start();
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public final void buildPermissionDialog() {
        AlertDialog.newBuilder(this).setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.address_location_failed_toast)
                .setPositiveButton(R.string.retry, (dialogInterface, i) -> requestLocation())
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> finish())
                .show();
    }

    public final void showLoadingDialog() {
        // The dialog is created once and reused, and show is skipped while it is visible so
        // repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.sign_add_string_8);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void showSelectedCount() {
        String select = getString(R.string.activity_select_store_select, selectedStores.size());
        view.setSubmitText(select);
    }

    @Override
    public void loadStores() {
        String key;
        // Maps the tab chosen through setSearchType to the query key, and 0 or any unknown value
        // searches by telphone.
        switch (searchType) {
            case 1:
                key = "display_name";
                break;
            case 2:
                key = "address";
                break;
            case 0:
            default:
                key = "telphone";
                break;
        }
        // Always asks for page 1 with 10 rows per page, at the stored coordinates, with the
        // current keyword under the chosen key.
        Kalle.get(ApiUrls.ACTIVITY_STORE_LIST)
                .param("activity_id", activityId)
                .param("lng", location.getLongitude())
                .param("lat", location.getLatitude())
                .param(key, keyword)
                .param("page", 1)
                .param("per-page", 10)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {

                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            // A fresh first page drops the old selection, since those entries
                            // belong to the list being replaced.
                            selectedStores.clear();
                            ListWrapper<StoreInfo> data = response.succeed();
                            storeList = data.getDataList();
                            page = data.getPage();
                            view.showStores(storeList, page);
                            // The visit area is shown only while a non-empty keyword is in use; a
                            // null or empty keyword hides it.
                            view.setVisitVisible(org.apache.commons.lang3.StringUtils.isNoneEmpty(new CharSequence[]{keyword}));
                            showSelectedCount();
                        } else {
                            view.showErrorMessage(response.failed());
                        }
                        // The spinner is stopped on success and failure alike.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreStores() {
        String key;
        // Uses the same key mapping as loadStores, so paging continues the same search.
        switch (searchType) {
            case 1:
                key = "display_name";
                break;
            case 2:
                key = "address";
                break;
            case 0:
            default:
                key = "telphone";
                break;
        }
        // Requests the page after the current one, so page 3 follows a last loaded page of 2; page
        // must already be set by loadStores.
        Kalle.get(ApiUrls.ACTIVITY_STORE_LIST)
                .param("activity_id", activityId)
                .param("lng", location.getLongitude())
                .param("lat", location.getLatitude())
                .param(key, keyword)
                .param("page", page.getCurrentPage()+1)
                .param("per-page", 10)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {

                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> data = response.succeed();
                            List<StoreInfo> stores = data.getDataList();
                            // New stores are appended to storeList, while an empty result leaves
                            // both storeList and page as they were.
                            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(stores)) {
                                storeList.addAll(stores);
                                page = data.getPage();
                            }
                        } else {
                            view.showErrorMessage(response.failed());
                        }
                        // showPage runs after success or failure to end the load-more state with
                        // the latest page.
                        view.showPage(page);
                    }
                });
    }
}
