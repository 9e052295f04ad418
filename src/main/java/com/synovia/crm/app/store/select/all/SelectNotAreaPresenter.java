/*
 * Activity that lists stores for selection and acts on the chosen store according to selectMode
 * and sourceType. The list is loaded from ApiUrls.STORE_LIST using the current location and the
 * filter fields. On create it injects the intent extras, asks for location permission and, whether
 * granted or denied, locates once and loads page one. Filter dialogs and area choices write into
 * shared fields (objectType, province, city, isThirtyOrder, isNebulas, authBrandIds, followRange,
 * days). loadFirstPage and loadNextPage both send these fields, so a change takes effect on the
 * next load. Area and brand lists are fetched on first use and cached, and a SigningEvent on the
 * EventBus closes the screen.
 */
package com.synovia.crm.app.store.select.all;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.SigningEvent;
import app.store.auth.StoreAuthHelper;
import app.store.select.all.StoreListPresenter;
import app.store.select.all.StoreListView;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreInfo;
import store.category.CategoryItem;
import com.synovia.crm.entity.CheckableIdName;
import com.synovia.crm.widget.dialog.FilterDialogFragment;
import com.synovia.crm.widget.entity.FilterData;
import com.synovia.crm.widget.entity.FilterItem;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择未分区门店
 */
public class SelectNotAreaPresenter extends BaseActivity implements StoreListView {

    /**
     * Set by ARouter inject from the "KEY_INTEGER" extra; it stays 0 when the extra is absent, so
     * a missing extra behaves as mode 0.
     */
    @Autowired(name = "KEY_INTEGER")
    int selectMode;// 选择模式：0 去办理签到；1 去巡店； 2 返回选中门店

    /**
     * Read by onStoreSelected only when selectMode is 0; any value other than 1 or 5 makes a store
     * tap do nothing.
     */
    @Autowired(name = "KEY_TYPE")
    int sourceType; // 来源类型：签到模式下 1 或 5 时可去签到

    /**
     * Receives every UI update (lists, errors, refresh state, filter icon); it is built in
     * onCreate before any load can call it.
     */
    private StoreListPresenter view;

    /**
     * Created on the first location request and set back to null by releaseLocation, so a later
     * request can build a new one.
     */
    private SimpleLocation locationHelper;

    private LoadingDialog loadingDialog;

    // 门店列表筛选
    private AMapLocation location; // 定位位置
    /**
     * Sent as object_type; setStoreFilter sets it to "1", "2" or null, where null means no type
     * filter.
     */
    private String objectType;

    /**
     * Holds page one from loadFirstPage; loadNextPage appends to this same list object, and
     * onItemClick indexes into it by position.
     */
    private List<StoreInfo> stores;// 门店列表
    /**
     * Cached after the first successful request, with a placeholder entry inserted at index 0 so
     * that dialog indexes match brand indexes.
     */
    private List<CheckableIdName> brands; // 已认证品牌
    /**
     * Paging data from the latest non-empty response; loadNextPage reads getCurrentPage() from it,
     * so a successful loadFirstPage must come first.
     */
    private Page page;
    /**
     * Built once by showFilterDialog and then reused, so the custom time item keeps whatever
     * values it holds between openings.
     */
    private ArrayList<FilterData> filterData;
    /**
     * Cached result of the area request; it stays null until a request succeeds.
     */
    private List<StoreArea> areas;
    /**
     * Three fixed entries from initCheckItems, passed to showStoreFilter.
     */
    private List<CategoryItem> checkItems;

    // 其他参数
    private String province, city; // 区域
    private String itemGroupId;
    /**
     * "1", "0" or null, taken from the second filter group.
     */
    private String isNebulas;// 星云门店
    /**
     * "0" or "1" for the first two time choices, otherwise null.
     */
    private String isThirtyOrder;// 30天内有订单
    /**
     * Filled only when the custom time item is chosen; every other time choice clears both.
     */
    private String followRange, days;// 跟进时间
    private String authBrandIds;// 已认证品牌ID

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_store_list);
        view = new SelectUnView(this, this);
        // Fills selectMode and sourceType from the intent extras; it must run before any store can
        // be selected.
        ARouter.getInstance().inject(this);

        initCheckItems();

        // 申请权限后定位并刷新
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(permissions -> locateAndRefresh())
                .onGranted(permissions -> locateAndRefresh())
                .start();
    }

    @Override
    public void onDestroy() {
        // Stopping the location helper keeps callbacks from reaching the view after destruction.
        // Dismissing the loading dialog keeps it from staying attached to a destroyed window.
        releaseLocation();
        dismissLoadingDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSigning(SigningEvent event) {
        // Any SigningEvent closes this screen, whatever it carries; it is delivered on the main
        // thread.
        finish();
    }

    @Override
    public void onStoreFilterClick() {
        view.showStoreFilter(checkItems);
    }

    @Override
    public void onMenuFilterClick() {
        // Opens the search screen with the current location and KEY_INTEGER 1. Request code 1
        // routes its result through onActivityResult to onStoreSelected.
        Postcard postcard = ARouter.getInstance().build("/app/store/hold/search");
        postcard.withParcelable("KEY_OBJECT", location);
        postcard.withInt("KEY_INTEGER", 1);
        postcard.navigation(this, 1);
    }

    @Override
    public void setStoreFilter(int index) {
        // Example: index 2 sets objectType to "2" and hides the filter button. Index 1 sets "1",
        // and any other index clears the type; both of these keep the button visible. Nothing is
        // reloaded here.
        switch (index) {
            case 1:
                this.objectType = "1";
                view.setFilterButtonVisible(Boolean.TRUE);
                break;
            case 2:
                this.objectType = "2";
                view.setFilterButtonVisible(Boolean.FALSE);
                break;
            default:
                this.objectType = null;
                view.setFilterButtonVisible(Boolean.TRUE);
                break;
        }
    }

    @Override
    public void onStoreAreaClick() {
        // Areas are fetched only once; a failed request leaves the cache null, so the next click
        // retries.
        if (areas == null) {
            Kalle.get(ApiUrls.STORE_AREA_LIST).perform(new DialogCallback<List<StoreArea>>(this) {
                @Override
                public void onResponse(SimpleResponse<List<StoreArea>, String> response) {
                    if (response.isSucceed()) {
                        areas = response.succeed();
                        view.showAreaFilter(areas);
                    } else {
                        view.showError(response.failed());
                    }
                }
            });
        } else {
            view.showAreaFilter(areas);
        }
    }

    @Override
    public void onFilterClick() {
        // Same caching as areas; a failure leaves brands null and the next click requests again.
        if (brands == null) {
            Kalle.get(ApiUrls.AUTH_BRAND_LIST).perform(new DialogCallback<List<CheckableIdName>>(this) {
                @Override
                public void onResponse(SimpleResponse<List<CheckableIdName>, String> response) {
                    if (response.isSucceed()) {
                        brands = response.succeed();
                        CheckableIdName checkableIdName = new CheckableIdName();
                        checkableIdName.setName(getString(R.string.text_no_limit));
                        // The placeholder is added only on the fetch, since the cached list is
                        // reused afterwards; its id is not set in this class.
                        brands.add(0, checkableIdName);
                        showFilterDialog();
                    } else {
                        view.showError(response.failed());
                    }
                }
            });
        } else {
            showFilterDialog();
        }
    }

    @Override
    public void setArea(String province, String city) {
        // Only stores the region; the list changes on the next load.
        this.province = province;
        this.city = city;
    }

    @Override
    public void loadFirstPage() {
        // Replaces stores and page with page one at 20 per page; lat and lng go out as 0 when no
        // location is known yet.
        Kalle.get(ApiUrls.STORE_LIST)
                .param("object_type", objectType)
                .param("province", province)
                .param("city", city)
                .param("item_group_id", itemGroupId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("is_nebulas", isNebulas)
                .param("is_thirty_order", isThirtyOrder)
                .param("auth_brand_ids", authBrandIds)
                .param("follow_range", followRange)
                .param("days", days)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            stores = listWrapper.getDataList();
                            page = listWrapper.getPage();

                            view.showStores(stores, page);
                        } else {
                            view.showError(response.failed());
                        }

                        // Reached after both success and failure, so the refresh indicator stops
                        // either way.
                        view.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        // Sends the same filters as loadFirstPage; for example, after page 3 was loaded it asks
        // for page 4.
        Kalle.get(ApiUrls.STORE_LIST)
                .param("object_type", objectType)
                .param("province", province)
                .param("city", city)
                .param("item_group_id", itemGroupId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("is_nebulas", isNebulas)
                .param("is_thirty_order", isThirtyOrder)
                .param("auth_brand_ids", authBrandIds)
                .param("follow_range", followRange)
                .param("days", days)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            List<StoreInfo> pageStores = listWrapper.getDataList();
                            // A null or empty page leaves stores and page unchanged, so
                            // updateLoadMoreState receives the previous page data.
                            if (pageStores != null && !pageStores.isEmpty()) {
                                stores.addAll(pageStores);
                                page = listWrapper.getPage();
                            }
                        } else {
                            view.showError(response.failed());
                        }

                        view.updateLoadMoreState(page);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // The position is used as an index into stores, the list object handed to showStores and
        // extended in place by loadNextPage.
        StoreInfo storeInfo = stores.get(position);
        onStoreSelected(storeInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 comes from the search screen opened in onMenuFilterClick. Request code 2
        // comes from the trace/add screen opened in onStoreSelected, and an OK result from it
        // closes this screen too.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // data is read only on RESULT_OK; the returned store then gets the same
                    // handling as a list tap.
                    StoreInfo storeInfo = data.getParcelableExtra("KEY_OBJECT");
                    onStoreSelected(storeInfo);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    // 显示筛选弹窗
    private void showFilterDialog() {
        // The groups are built once and cached, so the brand group reflects brands as they were at
        // the first opening.
        if (filterData == null) {
            filterData = new ArrayList<>();

            FilterData data1 = new FilterData();
            data1.setFilterTitle(getString(R.string.title_visit_time));
            List<FilterItem> items1 = new ArrayList<>();
            String[] array1 = {getString(R.string.title_30_days), getString(R.string.btn_auto_enter)};
            for (int i = 0; i < array1.length; i++) {
                FilterItem item = new FilterItem();
                item.setName(array1[i]);
                items1.add(item);
            }

            // Third entry of the time group, type 1, seeded with the current followRange and days.
            // The listener reads the values back from this same object at index 2.
            FilterItem filterItem = new FilterItem();
            filterItem.setType(1);
            filterItem.setTimeRrange(followRange);
            filterItem.setDays(days);
            items1.add(filterItem);
            data1.setFilterContent(items1);
            filterData.add(data1);

            FilterData data2 = new FilterData();
            data2.setFilterTitle(getString(R.string.dialog_store_type));
            List<FilterItem> items2 = new ArrayList<>();
            String[] array2 = {getString(R.string.dialog_nebulas_only), getString(R.string.dialog_non_nebulas_only)};
            for (int i = 0; i < array2.length; i++) {
                FilterItem item = new FilterItem();
                item.setName(array2[i]);
                items2.add(item);
            }
            data2.setFilterContent(items2);
            filterData.add(data2);

            FilterData data3 = new FilterData();
            data3.setFilterTitle(getString(R.string.btn_auth_brand));
            List<FilterItem> items3 = new ArrayList<>();
            // One entry per brand, placeholder included, so a dialog index equals an index into
            // brands.
            for (CheckableIdName idName : brands) {
                FilterItem filterItem2 = new FilterItem();
                filterItem2.setName(idName.getName());
                items3.add(filterItem2);
            }
            data3.setFilterContent(items3);
            filterData.add(data3);
        }

        FilterDialogFragment filterFragment = FilterDialogFragment.newInstance(filterData);
        // selectedIndexes holds one index per group in the order added (time, store type, brand),
        // with -1 where nothing is chosen. Example: [2, 0, -1] takes the custom time range, sets
        // isNebulas to "1" and clears authBrandIds.
        filterFragment.setListener(selectedIndexes -> {
            switch (selectedIndexes.get(0)) {
                case 0:
                    this.isThirtyOrder = "0";
                    this.followRange = null;
                    this.days = null;
                    break;
                case 1:
                    this.isThirtyOrder = "1";
                    this.followRange = null;
                    this.days = null;
                    break;
                case 2:
                    this.isThirtyOrder = null;
                    FilterItem filterItem = filterData.get(0).getFilterContent().get(2);
                    this.followRange = filterItem.getTimeRrange();
                    this.days = filterItem.getDays();
                    // An empty or "0" day count shows a toast and returns before the other groups
                    // are read and before any reload. By then the three time fields have already
                    // been overwritten.
                    if (TextUtils.isEmpty(this.days) || TextUtils.equals("0", this.days)) {
                        view.showToast(R.string.toast_input_follow_time);
                        return;
                    }
                    break;
                default:// 不限
                    this.isThirtyOrder = null;
                    this.followRange = null;
                    this.days = null;
                    break;
            }

            switch (selectedIndexes.get(1)) {
                case 0:// 是星云门店
                    this.isNebulas = "1";
                    break;
                case 1:// 非星云门店
                    this.isNebulas = "0";
                    break;
                default:// 不限
                    this.isNebulas = null;
                    break;
            }

            // Index 0 is the placeholder added in onFilterClick, so it yields that entry's id,
            // which this class does not set.
            Integer authBrandIndex = selectedIndexes.get(2);
            if (authBrandIndex >= 0) {
                CheckableIdName checkableIdName = brands.get(authBrandIndex);
                this.authBrandIds = checkableIdName.getId();
            } else {
                this.authBrandIds = null;
            }

            // The filter icon turns on when any group has a selection; [-1, -1, -1] turns it off.
            boolean applyFilter = false;
            for (Integer selected : selectedIndexes) {
                if (selected != -1) {
                    applyFilter = true;
                    break;
                }
            }

            view.setFilterIcon(applyFilter);
            // The refresh indicator is set before loading so that loadFirstPage's callback can
            // clear it.
            view.setRefreshing(true);
            loadFirstPage();
        });
        filterFragment.show(getSupportFragmentManager(), FilterDialogFragment.class.getSimpleName());
    }

    private void onStoreSelected(StoreInfo storeInfo) {
        // Mode 0 opens clock-in for sourceType 1 (KEY_INTEGER 1) or 5 (KEY_INTEGER 3). Mode 1
        // opens trace/add, and mode 2 returns the store to the caller. Any other mode or unmatched
        // sub-value does nothing.
        switch (selectMode) {
            case 0:
                switch (sourceType) {
                    case 1:
                        Postcard postcard = ARouter.getInstance().build("/app/sign/clockin");
                        postcard.withString("KEY_STRING", storeInfo.getId());
                        postcard.withInt("KEY_OBJECT_TYPE", storeInfo.getObjectType());
                        postcard.withInt("KEY_INTEGER", 1);
                        postcard.navigation();
                        break;
                    case 5:
                        Postcard postcard2 = ARouter.getInstance().build("/app/sign/clockin");
                        postcard2.withString("KEY_STRING", storeInfo.getId());
                        postcard2.withInt("KEY_OBJECT_TYPE", storeInfo.getObjectType());
                        postcard2.withInt("KEY_INTEGER", 3);
                        postcard2.navigation();
                        break;
                }
                break;
            case 1:
                String checkShopId = storeInfo.getId();
                String checkShopName = storeInfo.getBusinessName();
                int objectType = storeInfo.getObjectType();
                // Type 1 stores go through StoreAuthHelper.checkShopByType first and open
                // trace/add only in its callback. Type 2 stores open it directly with KEY_BOOLEAN
                // true. Both use request code 2.
                switch (objectType) {
                    case 1:
                        StoreAuthHelper.getInstance().checkShopByType(this, checkShopId, 1, () -> {
                            Postcard postcard2 = ARouter.getInstance().build("/app/store/trace/add");
                            postcard2.withString("KEY_STORE_ID", checkShopId);
                            postcard2.withString("KEY_STORE_NAME", checkShopName);
                            postcard2.withInt("KEY_INTEGER", 1);
                            postcard2.navigation(SelectNotAreaPresenter.this, 2);
                        });
                        break;
                    case 2:
                        Postcard postcard2 = ARouter.getInstance().build("/app/store/trace/add");
                        postcard2.withString("KEY_STORE_ID", checkShopId);
                        postcard2.withString("KEY_STORE_NAME", checkShopName);
                        postcard2.withBoolean("KEY_BOOLEAN", true);
                        postcard2.withInt("KEY_INTEGER", 1);
                        postcard2.navigation(SelectNotAreaPresenter.this, 2);
                        break;
                }
                break;
            case 2:// 选择门店
                Intent intent = new Intent();
                // The caller reads the chosen store from KEY_OBJECT.
                intent.putExtra("KEY_OBJECT", storeInfo);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    // 注册定位并发起定位请求
    private void requestLocation(final AMapLocationListener listener) {
        showLoadingDialog();
        // The callback is attached only when the helper is created, so it keeps the first listener
        // passed in, and later calls just restart location. locateAndRefresh is the only caller,
        // and each of its listeners does the same work.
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
                    // On failure the dialog is hidden and the retry prompt is shown instead of
                    // loading the list.
                    dismissLoadingDialog();
                    showLocationPrompt();
                }
            });
        }
        locationHelper.start();
    }

    // 释放定位资源
    private void releaseLocation() {
        if (locationHelper != null) {
            locationHelper.destroy();
            // Resetting to null lets a later requestLocation build a fresh helper.
            locationHelper = null;
        }
    }

    // 重新定位并刷新列表
    private void locateAndRefresh() {
        requestLocation(aMapLocation -> {
            // The fix is stored before loading so that loadFirstPage sends its coordinates.
            location = aMapLocation;
            view.setRefreshing(true);
            loadFirstPage();
        });
    }

    // 为页面操作显示加载窗口
    private void showLoadingDialog() {
        // Created lazily with the locating message; the isShowing check keeps repeated calls from
        // showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.toast_locating);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    // 隐藏页面操作加载窗口
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // 显示定位失败提示
    private void showLocationPrompt() {
        // The prompt cannot be cancelled, so the user must either retry, which runs
        // locateAndRefresh again, or cancel, which closes the screen.
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.prompt_title)
                .setMessage(R.string.message_locating_failure)
                .setPositiveButton(R.string.btn_retry, (dialog, which) -> locateAndRefresh())
                .setNegativeButton(R.string.btn_cancel, (dialog, which) -> finish())
                .show();
    }

    private void initCheckItems() {
        // Three unchecked entries at positions 0 to 2, in the order shown in the store filter.
        checkItems = new ArrayList<>();
        CategoryItem item1 = new CategoryItem();
        item1.setPosition(0);
        item1.setName(getString(R.string.title_auth_brand));
        item1.setChecked(false);
        checkItems.add(item1);

        CategoryItem item2 = new CategoryItem();
        item2.setPosition(1);
        item2.setName(getString(R.string.title_store_quality));
        item2.setChecked(false);
        checkItems.add(item2);

        CategoryItem item3 = new CategoryItem();
        item3.setPosition(2);
        item3.setName(getString(R.string.title_limit_time));
        item3.setChecked(false);
        checkItems.add(item3);
    }
}
