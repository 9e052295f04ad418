/*
 * Lets the user pick a nearby store and then opens the screen that mode asks for. onCreate
 * requests location permission and, whether it is granted or denied, starts locating. The fix is
 * stored and the first page of stores around it is loaded, and loadMoreStores appends later pages.
 * A tapped store, or one returned from the search screen, goes through handleStoreClick, which
 * checks its status flags and routes onward. Screens opened with request code 2 close this one
 * when they return RESULT_OK.
 */
package com.synovia.crm.app.store.select.store;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;

import app.entity.ApiUrls;
import app.store.select.search.StorePickerView;
import app.store.select.search.StorePickerContract;

import app.base.BaseActivity;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.List;

public class SelectStorePresenter extends BaseActivity implements StorePickerContract {

    /**
     * Picks the action taken on a store (1 to 8 in handleStoreClick) and, for 4 and 6, a filter on
     * the list request; any other value loads the unfiltered list and does nothing on click.
     */
    public int mode;

    /**
     * Created on the first locate call and kept until releaseLocation.
     */
    public SimpleLocation simpleLocation;

    public StorePickerView view;

    /**
     * Replaced by loadStores and appended to by loadMoreStores; onItemClick indexes into it, so
     * positions must match the list last shown.
     */
    public List<StoreInfo> stores;

    /**
     * Null until the first fix; until then requests send 0 for lat and lng.
     */
    public AMapLocation location;

    /**
     * Must be set by a successful loadStores before loadMoreStores runs, since that method reads
     * the current page number from it.
     */
    public Page page;

    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_select);
        view = new SelectView(this, this);
        ARouter.getInstance().inject(this);

        // Both outcomes call requestLocation, so locating is tried even without permission; a
        // failure then leads to the retry-or-exit dialog.
        com.yanzhenjie.permission.AndPermission.with(this).runtime()
                .permission(Group.LOCATION)
                .onDenied(list -> requestLocation())
                .onGranted(list -> requestLocation())
                .start();
    }

    public final void requestLocation() {
        // Each fix replaces the stored location and reloads from page 1, with the refresh spinner
        // on until the response arrives.
        locate(location -> {
            SelectStorePresenter.this.location = location;
            view.setRefreshing(true);
            loadStores();
        });
    }

    /**
     * The callback is registered only once, when SimpleLocation is created, so only the listener
     * from the first call is ever invoked; later calls just start locating again. The loading
     * dialog stays up until a fix or a failure arrives.
     */
    public final void locate(final AMapLocationListener listener) {
        showLoading();
        if (simpleLocation == null) {
            simpleLocation = new SimpleLocation(this, true);
            simpleLocation.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(final AMapLocation location) {
                    dismissLoading();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoading();
                    // 定位失败
                    showExitDialog();
                }
            });
        }

        simpleLocation.start();
    }

    public final void dismissLoading() {
        // Does nothing if no dialog has been created yet or if it is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * The dialog is created once and reused, and show is skipped while it is visible, so repeated
     * calls do not stack dialogs.
     */
    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.sign_add_string_8);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void showExitDialog() {
        // Not cancelable, so the user must choose: retry runs requestLocation again, and cancel
        // finishes the activity.
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.address_location_failed_toast)
                .setPositiveButton(R.string.retry, (dialogInterface, i) -> requestLocation())
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish())
                .show();
    }

    public final void releaseLocation() {
        // 关闭定位，并回收资源
        if (simpleLocation != null) {
            simpleLocation.destroy();
            // Nulling it makes a later locate call create and register a fresh instance.
            simpleLocation = null;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the location client and closes any open loading dialog before the activity goes
        // away.
        releaseLocation();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void loadStores() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.STORE_SELECT_LIST);
        // Mode 4 adds ding_check_type 1 and mode 6 adds ding_check_type 4; every other mode sends
        // no filter.
        switch (mode) {
            case 4:
                builder.param("ding_check_type", 1);
                break;
            case 6:
                builder.param("ding_check_type", 4);
                break;
        }
        // Always requests page 1 with 20 per page, so the result replaces whatever was loaded
        // before.
        builder.param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(final SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            stores = listWrapper.getDataList();
                            page = listWrapper.getPage();
                            // Each loaded store gets object type 1 and has its statistics cleared
                            // before display, the same as in loadMoreStores.
                            for (StoreInfo store : stores) {
                                store.setObjectType(1);
                                store.setStatistics(null);
                            }
                            view.showStores(stores, page);
                        } else {
                            view.showMessage(response.failed());
                        }
                        // Runs on both success and failure, so the spinner stops either way.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreStores() {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.STORE_SELECT_LIST);
        switch (mode) {
            case 4:
                builder.param("ding_check_type", 1);
                break;
            case 6:
                builder.param("ding_check_type", 4);
                break;
        }
        // page must be non-null here; with current page 2 this asks for page 3.
        builder.param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(final SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            List<StoreInfo> list = listWrapper.getDataList();
                            // A null or empty result leaves stores and page unchanged, so showPage
                            // below reports the same has-more state as before; addAll needs stores
                            // from an earlier successful loadStores.
                            if (list != null && !list.isEmpty()) {
                                for (StoreInfo store : list) {
                                    store.setObjectType(1);
                                    store.setStatistics(null);
                                }
                                stores.addAll(list);
                                page = listWrapper.getPage();
                            }
                        } else {
                            view.showMessage(response.failed());
                        }

                        // Called on every outcome so the load-more footer finishes even after an
                        // error.
                        view.showPage(page);
                    }
                });
    }

    /**
     * Request code 2 is used for the diagnose, goods, contract, refund and card screens, so a
     * RESULT_OK from any of them finishes this activity in onActivityResult. The authorization
     * screens in modes 4, 5 and 6 open without a request code.
     */
    public final void handleStoreClick(final StoreInfo info) {
        switch (mode) {
            case 1:
                // 诊断
                Postcard diagnoseCard = ARouter.getInstance().build("/app/store/diagnose/list");
                diagnoseCard.withString("KEY_STORE_ID", info.getId());
                diagnoseCard.navigation(this, 2);
                break;
            case 2:
                // 商品列表
                Postcard openCard = ARouter.getInstance().build("/app/store/goods/list");
                openCard.withString("KEY_STORE_ID", info.getId());
                openCard.withString("KEY_STORE_NAME", info.getDisplayName());
                openCard.navigation(this, 2);
                break;
            case 3:
                // 合同
                Postcard draftCard = ARouter.getInstance().build("/app/store/contract");
                draftCard.withString("KEY_STORE_ID", info.getId());
                draftCard.navigation(this, 2);
                break;
            case 4:
                // 开通授权
                if (info.getStatus() != 0 && info.getStatus() != 10) {
                    view.showMessage(R.string.select_store_text_4);
                    return;
                }
                if (info.getIsDingAuth() == 0) {
                    view.showMessage(R.string.select_store_text_2);
                    return;
                }
                // Mode 4 opens the screen only when isDingAuth is nonzero and isAuth is not 1.
                if (info.getIsAuth() == 1) {
                    view.showMessage(R.string.select_store_text_3);
                    return;
                }
                Postcard postcard = ARouter.getInstance().build("/app/auth/open");
                postcard.withParcelable("KEY_DATA", info);
                postcard.navigation();
                break;
            case 5:
                // 添加授权
                if (info.getIsAuth() == 1) {
                    Postcard addAuthCard = ARouter.getInstance().build("/app/auth/open/add");
                    addAuthCard.withString("KEY_STRING", info.getId());
                    addAuthCard.navigation();
                } else {
                    view.showMessage(R.string.select_store_text_5);
                }
                break;
            case 6:
                // 取消品牌授权
                if (info.getStatus() != 0 && info.getStatus() != 10) {
                    view.showMessage(R.string.select_store_text_4);
                    return;
                }
                if (info.getIsDingAuth() == 0) {
                    view.showMessage(R.string.select_store_text);
                    return;
                }
                // Same status and isDingAuth checks as mode 4, but here isAuth must be 1 to open
                // the cancel list.
                if (info.getIsAuth() == 1) {
                    Postcard cancelCard = ARouter.getInstance().build("/app/auth/cancle/brand/list");
                    cancelCard.withString("KEY_STORE_ID", info.getId());
                    cancelCard.navigation();
                } else {
                    view.showMessage(R.string.select_store_text_5);
                }
                break;
            case 7:
                // 退款
                if (info.getIsAuth() == 1) {
                    Postcard refundCard = ARouter.getInstance().build("/app/balance/refund/activity");
                    refundCard.withString("KEY_STORE_ID", info.getId());
                    refundCard.navigation(this, 2);
                } else {
                    view.showMessage(R.string.select_store_text_5);
                }
                break;
            case 8:
                // 选择专营卡
                if (info.getIsAuth() == 1) {
                    Postcard correctCard = ARouter.getInstance().build("/app/auth/select/exclu/card");
                    correctCard.withString("KEY_STORE_ID", info.getId());
                    correctCard.withInt("KEY_INTEGER", 1);
                    correctCard.navigation(this, 2);
                } else {
                    view.showMessage(R.string.select_store_text_5);
                }
                break;
        }
    }

    @Override
    public void openSearch() {
        // The extras use the keys SearchStoreActivity's injector reads. Modes 4 to 8 add
        // KEY_BOOLEAN true, and other modes omit it. Request code 1 brings the chosen store back
        // through onActivityResult.
        switch (mode) {
            default:
                Postcard defaultSearchCard = ARouter.getInstance().build("/app/store/hold/search");
                defaultSearchCard.withParcelable("KEY_OBJECT", location);
                defaultSearchCard.withInt("KEY_INTEGER", 1);
                defaultSearchCard.withInt("KEY_OBJECT_TYPE", 1);
                defaultSearchCard.navigation(this, 1);
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                Postcard hoidSearchCard = ARouter.getInstance().build("/app/store/hold/search");
                hoidSearchCard.withParcelable("KEY_OBJECT", location);
                hoidSearchCard.withInt("KEY_INTEGER", 1);
                hoidSearchCard.withInt("KEY_OBJECT_TYPE", 1);
                hoidSearchCard.withBoolean("KEY_BOOLEAN", true);
                hoidSearchCard.navigation(this, 1);
                break;
        }
    }

    @Override
    public void onItemClick(final int position) {
        // position comes from the list view and must index the stores list currently shown.
        StoreInfo info = stores.get(position);
        handleStoreClick(info);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        // Code 2 ends this screen once a routed-to screen reports success; code 1 takes the store
        // chosen on the search screen from KEY_OBJECT and handles it as if it were tapped here.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    StoreInfo info = data.getParcelableExtra("KEY_OBJECT");
                    handleStoreClick(info);
                }
                break;
        }
    }
}
