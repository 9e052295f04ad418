/*
 * An activity that lists stores awaiting authorization for a chosen member, month and search type,
 * loading them from AUTH_STORE_LIST twenty rows at a time. onCreate injects the intent extras and
 * builds the UnholdListView helper, held in the field view. It then fills in a default member and
 * month, picks the title and search_type from listType, and asks for location permission. Whether
 * permission is granted or denied, it locates the device behind a loading dialog, and each fix
 * reloads page one. Month, auth-type and team pickers update the shared query fields (time,
 * itemGroupIds, staffId, subId) and reload. loadMoreStores appends further pages to storeList,
 * which openStore indexes by the clicked row.
 */
package com.synovia.crm.app.store.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.store.entity.AuthType;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;

import app.entity.ApiUrls;
import app.store.auth2.AuthListPresenter;
import app.store.auth2.AuthListView;
import com.synovia.mvp.BasePresenter;
import app.storage.PreferenceStore;
import app.base.BaseActivity;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的待认证
 */
public class UnholdListPresenter extends BaseActivity implements AuthListView {

    /**
     * 销售 id
     */
    public String staffId;

    /**
     * 下属销售 id
     */
    public String subId;

    /**
     * 选择成员名称
     */
    public String staffName;

    /**
     * 类型
     * 1：加店
     * 2：加商机
     * 3：认证
     * 4：重点店铺
     */
    public int listType;

    /**
     * 时间戳
     * 毫秒
     */
    public long time;

    /**
     * Year and month of the selected period. pickMonth passes them to the month dialog as its
     * preselection and replaces them after a valid pick.
     */
    public int year;
    public int month;
    /**
     * Helper that owns the widgets and display calls. It is created in onCreate before
     * initStaffIdentity and initTimeAndType, because both of those call into it.
     */
    public AuthListPresenter view;
    // 授权类型id
    public String itemGroupIds;
    // 搜索类型
    public String searchType;

    /**
     * Rows now shown. loadStores replaces this list, loadMoreStores appends to it, and openStore
     * reads it by position.
     */
    public List<StoreInfo> storeList;


    public boolean selectAll;// 选择全部
    public Team initialTeam; // 初始化的Team
    public Team selectedTeam; // 选择的Team
    public ArrayList<IdName> teamList; // 成员集合
    public List<AuthType> authTypes; //授权类型集合
    /**
     * Paging info from the last successful response. loadMoreStores derives the next page number
     * from it, so it must be non-null before a load-more runs.
     */
    public Page page;

    /**
     * Created lazily by the first locate call and reused after that. onDestroy destroys it.
     */
    public SimpleLocation locationHelper;
    public LoadingDialog loadingDialog;
    /**
     * Latest location fix, or null until the first one arrives. While it is null, loadStores sends
     * 0 for both lat and lng.
     */
    public AMapLocation location;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authlist);
        // Injection must come before initStaffIdentity and initTimeAndType, which read staffId,
        // subId, staffName, listType and time from the extras.
        ARouter.getInstance().inject(this);
        view = new UnholdListView(this, this);
        initStaffIdentity();
        initTimeAndType();
        requestLocation();
    }

    @Override
    public void onDestroy() {
        // Location is stopped and the dialog is dismissed before super.onDestroy, so no callback
        // or dialog outlives the window.
        releaseLocationHelper();
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * The field is nulled after destroy, so a second call does nothing and a later locate would
     * build a new helper.
     */
    public final void releaseLocationHelper() {
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }

    /**
     * One dialog is reused. The isShowing check stops a second show when locate runs again, for
     * example after the retry in showExitDialog.
     */
    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.tip_now_location);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Both outcomes call refreshWithLocation, so a denied permission does not block the list.
     * Locating is still attempted either way.
     */
    public final void requestLocation() {
        AndPermission.with(UnholdListPresenter.this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(permissions -> refreshWithLocation())
                .onDenied(denyPermissions -> refreshWithLocation())
                .start();
    }

    /**
     * Every fix stores the location, turns on the refresh indicator and reloads page one.
     */
    public final void refreshWithLocation() {
        locate(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                location = aMapLocation;
                view.setRefreshing(true);
                loadStores();
            }
        });
    }

    /**
     * The callback adapter is attached only when the helper is first created, and it forwards to
     * the listener given on that first call. Later calls reuse the helper and only restart it.
     */
    public final void locate(AMapLocationListener listener) {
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
                    // On failure the loading dialog closes and the exit dialog replaces it.
                    showExitDialog();
                }
            });
        }
        locationHelper.start();
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Agree runs refreshWithLocation
     * again, and reject finishes the activity.
     */
    public final void showExitDialog() {
        AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.label_attention)
                .setMessage(R.string.tip_now_location_failed)
                .setPositiveButton(R.string.tip_agree, (dialog, which) -> refreshWithLocation())
                .setNegativeButton(R.string.tip_reject, (dialog, which) -> finish())
                .show();
    }

    /**
     * 初始化搜索人员信息
     * 默认成员选择自己
     */
    public final void initStaffIdentity() {
        // Defaults apply only when neither id came in the extras. A parent user (isParent == 1)
        // gets subId set to their own id and staffId null, labelled as all members. Anyone else
        // gets staffId set to their own id and subId null. In both cases exactly one of the two
        // ids is set.
        if (TextUtils.isEmpty(staffId) && TextUtils.isEmpty(subId)) {
            UserToken userToken = PreferenceStore.getInstance().getUserToken();
            if (userToken.getIsParent() == 1) {
                staffId = null;
                subId = userToken.getUserId();
                staffName = getString(R.string.label_all_member);
            } else {
                staffId = userToken.getUserId();
                subId = null;
                staffName = getString(R.string.string_select_default_item);
            }
            view.setMemberText(staffName);
        } else {
            view.setMemberText(staffName);
        }
    }

    /**
     * 初始化搜索时间和搜索类型
     */
    public final void initTimeAndType() {

        // 当上个页面有传过来时间时
        if (time > 0) {
            // An incoming time is replaced by DateUtils.monthStartDate of it, and year and month
            // are read from that replaced value.
            time = DateUtils.monthStartDate(time).getTime();
            year = DateUtils.getYear(time);
            month = DateUtils.getMonth(time);
        } else {
            // 时间默认初始化为本月
            Calendar calendar = DateUtils.startOfMonth(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            time = calendar.getTimeInMillis();
        }

        // The yyyy-MM pattern gives a four-digit year and a two-digit month for the date label.
        String timeDes = DateUtils.formatDate(time, "yyyy-MM");
        int isParent = PreferenceStore.getInstance().getUserToken().getIsParent();
        // listType chooses the search_type that loadStores sends, plus the title and header.
        // Titles differ for parent users. Types 1–4 show the date label, and only type 3 also
        // loads auth types. Type 5 hides the filter menu and drops the time. Any other value
        // leaves searchType null and the view unchanged.
        switch (listType) {
            case 1:
                searchType = "add_shop";
                view.setTitle(isParent == 1
                        ? R.string.tip_team_add_shop_auth
                        : R.string.tip_my_add_shop_auth
                );
                view.setDateText(timeDes);
                view.showDateLabel();
                view.setHeader(R.string.tip_unhold_add_store_list);
                break;
            case 2:
                searchType = "add_business";
                view.setTitle(isParent == 1
                        ? R.string.tip_team_add_business_auth
                        : R.string.tip_my_add_business_auth
                );
                view.setDateText(timeDes);
                view.showDateLabel();
                view.setHeader(R.string.tip_unhold_add_business_list);
                break;
            case 3:
                searchType = "auth_shop";
                view.setTitle(isParent == 1
                        ? R.string.tip_team_auth_list
                        : R.string.tip_my_auth_list
                );
                view.setDateText(timeDes);
                view.showDateLabel();
                view.setHeader(R.string.tip_auth_store_list);
                loadAuthTypes();
                break;
            case 4:
                searchType = "stock_shop";
                view.setTitle(isParent == 1
                        ? R.string.tip_team_stock_store_auth
                        : R.string.tip_my_stock_store_auth
                );
                view.setDateText(timeDes);
                view.showDateLabel();
                view.setHeader(R.string.tip_unhold_stock_store_list);
                break;
            case 5:
                searchType = "wait_pick";
                view.setTitle(R.string.message_wait_pick_title);
                view.setHeader(R.string.tip_auth_type_sum);
                // Zero makes loadStores send no time parameter, so this list is not limited
                // to a month.
                time = 0;
                view.setFilterVisible(false);
                break;
        }
    }

    /**
     * 获取认证类型
     */
    public final void loadAuthTypes() {
        // authTypes is assigned only on success. openAuthTypeFilter and applyAuthTypes read it, and
        // it stays null until then.
        Kalle.get(ApiUrls.AUTH_TYPE_LIST)
                .perform(new MessageCallback<List<AuthType>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<AuthType>, String> response) {
                        // On failure authTypes keeps its earlier value. The label appears only
                        // when a non-empty list arrives, so an empty list leaves the filter
                        // hidden.
                        if (response.isSucceed()) {
                            authTypes = response.succeed();
                            if (!authTypes.isEmpty()) {
                                view.showAuthTypeLabel();
                            }
                        } else {
                            view.showFailure(response.failed());
                        }
                    }
                });
    }

    /**
     * The callback leaves all state unchanged and the dialog open when a pick is rejected. Only a
     * valid pick updates year, month and time, refreshes page one and dismisses the dialog.
     */
    @Override
    public void pickMonth() {
        // 构建月份对话框
        RadioMonthDialog monthDialog = RadioMonthDialog.create(this);
        // 设置默认周期
        monthDialog.setCheckedMonth(year, month);
        monthDialog.setCallback((dialog, y, m, timestamp) -> {
            // 选中周期异常
            if (timestamp <= 0) {
                view.toast(R.string.tip_monthly_selected_error);
                return;
            }

            // 返回的时间大于当前
            if (timestamp > DateUtils.endOfMonthDate(System.currentTimeMillis()).getTime()) {
                view.toast(R.string.tip_cycle_error);
                return;
            }

            year = y;
            month = m;
            time = timestamp; // 设置搜索时间
            String timeDes = DateUtils.formatDate(time, "yyyy-MM");
            view.setDateText(timeDes);
            view.setRefreshing(true);
            loadStores();
            dialog.dismiss();
        });
        monthDialog.show();
    }

    @Override
    public void loadStores() {
        // Always asks for page one with 20 rows. time is sent in seconds: 1,700,000,000,500 ms
        // becomes 1,700,000,000. The time parameter is left out when time is 0, and item_group_ids
        // is left out when no types are checked.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.AUTH_STORE_LIST);
        if (time > 0) {
            builder.param("time", time / 1000);
        }
        if (!TextUtils.isEmpty(itemGroupIds)) {
            builder.param("item_group_ids", itemGroupIds);
        }
        builder.param("search_type", searchType)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            // The list is replaced, not merged. This list object is the one that
                            // loadMoreStores later appends to.
                            storeList = listWrapper.getDataList();
                            page = listWrapper.getPage();
                            view.showStores(storeList, page);
                            // Only type 5 shows the total count, which overwrites the header text
                            // set in initTimeAndType.
                            if (listType == 5)
                                view.showTotalCount(page.getTotalCount());
                        } else {
                            view.showFailure(response.failed());
                        }
                        // The refresh indicator is cleared on both success and failure.
                        view.setRefreshing(false);

                    }
                });
    }

    @Override
    public void loadMoreStores() {
        // Needs page from a successful loadStores, since the next page number is
        // page.getCurrentPage() + 1. After page 3 this asks for page 4.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.AUTH_STORE_LIST);
        if (time > 0) {
            builder.param("time", time / 1000);
        }
        if (!TextUtils.isEmpty(itemGroupIds)) {
            builder.param("item_group_ids", itemGroupIds);
        }
        builder.param("search_type", searchType)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            // This local list shadows the field. The outer field is reached
                            // through UnholdListPresenter.this.
                            List<StoreInfo> storeList = listWrapper.getDataList();
                            if (storeList != null && !storeList.isEmpty()) {
                                UnholdListPresenter.this.storeList.addAll(storeList);
                                // page advances only when rows came back. An empty page keeps the
                                // old page, so showPage reuses its hasMore value.
                                page = listWrapper.getPage();
                            }
                        } else {
                            view.showFailure(response.failed());
                        }
                        // Runs on both success and failure, so the load-more footer always leaves
                        // its loading state.
                        view.showPage(page);
                    }
                });
    }

    @Override
    public void openStore(int position) {
        // objectType 1 opens store details and 2 opens business details, both with request code 2
        // so the list reloads on return. Any other type does nothing.
        switch (storeList.get(position).getObjectType()) {
            case 1:
                Postcard db = ARouter.getInstance().build("/app/store/details");
                db.withString("KEY_STORE_ID", storeList.get(position).getId());
                db.navigation(this, 2);
                break;
            case 2://商机
                Postcard chance = ARouter.getInstance().build("/app/store/chance/detail");
                chance.withString("KEY_STORE_ID", storeList.get(position).getId());
                chance.navigation(this, 2);
                break;
        }
    }

    @Override
    public void openFilter() {
        // The title is chosen per list type. Type 5 and unknown types leave it null.
        String title = null;
        switch (listType) {
            case 1:
                title = getString(R.string.label_add_shop_auth);
                break;
            case 2:
                title = getString(R.string.string_add_business_auth);
                break;
            case 3:
                title = getString(R.string.label_auth);
                break;
            case 4:
                title = getString(R.string.label_stock_auth);
                break;
        }

        view.showChoiceDialog(R.string.filter_offline_order_status, title, new BasePresenter.OnChoiceListener() {
            @Override
            public void onChoice(int which) {

            }
        });

    }

    @Override
    public void openAuthTypeFilter() {
        // authTypes stays null unless loadAuthTypes has succeeded, and it is only loaded for type
        // 3.
        view.showAuthTypes(authTypes);
    }

    @Override
    public void applyAuthTypes() {
        // Collects the checked ids and names in list order. If ids 3 and 7 are checked,
        // itemGroupIds becomes "3,7". If none are checked it is an empty string, so loadStores
        // omits the filter and the view shows the default label.
        List<String> itemGroupIdsList = new ArrayList<>();
        List<String> authTypeListsName = new ArrayList<>();
        for (AuthType authType : authTypes) {
            if (authType.isChecked()) {
                itemGroupIdsList.add(authType.getId());
                authTypeListsName.add(authType.getName());
            }
        }
        itemGroupIds = TextUtils.join(",", itemGroupIdsList);
        view.setAuthTypeText(TextUtils.join(",", authTypeListsName));
        loadStores();
    }

    @Override
    public void selectTeam() {
        // Sends the current team state to the picker, which answers on request code 10.
        Postcard selectTeam = ARouter.getInstance().build("/app/team/select");
        selectTeam.withParcelable("KEY_OBJECT", initialTeam); // 第一个成员
        selectTeam.withParcelable("KEY_DATA", selectedTeam);
        selectTeam.withParcelableArrayList("KEY_LIST", teamList);
        selectTeam.navigation(this, 10);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 reloads regardless of resultCode. Code 10 is handled only on RESULT_OK.
        switch (requestCode) {
            case 2://详情
                view.setRefreshing(true);
                loadStores();
                break;
            case 10://选择成员回调
                if (resultCode == RESULT_OK) {
                    selectAll = data.getBooleanExtra("KEY_BOOLEAN", false);
                    initialTeam = data.getParcelableExtra("KEY_OBJECT");
                    selectedTeam = data.getParcelableExtra("KEY_DATA");
                    teamList = data.getParcelableArrayListExtra("KEY_LIST");
                    // Both ids are cleared first, so exactly one is set by the branches below.
                    staffId = null;
                    subId = null;
                    Team team = selectedTeam;
                    if (team != null) {
                        // Choosing all members, or a team whose isParent is above 0, searches by
                        // subId. A single member searches by staffId.
                        if (selectAll) {
                            // 选择了全部
                            subId = team.getId();
                        } else {
                            if (team.getIsParent() > 0) {
                                subId = team.getId();
                            } else {
                                staffId = team.getId();
                            }
                        }
                    } else {
                        // With no selection the code falls back to initialTeam, which must then be
                        // non-null.
                        team = initialTeam;
                        // 选择第一个成员（全部）
                        subId = team.getId();
                    }
                    if (selectAll) {
                        staffName = getString(R.string.label_all_member);
                    } else {
                        staffName = team.getName();
                    }
                    view.setMemberText(staffName);
                    view.setRefreshing(true);
                    loadStores();
                }
                break;
        }
    }

}
