/*
 * Shows a paged list of stores not yet inventoried for one series, queried near the device's
 * location and limited to a staff or sub account. onCreate injects seriesId, builds TeamView,
 * chooses staffId or subId from the user token, then asks for location permission and requests a
 * fix whichever way the user answers. A fix starts loadStores for page one. TeamView then calls
 * loadStores on refresh, loadMoreStores at the list's end, and selectTeam to pick a member, whose
 * result rewrites the ids and reloads. storeList, page, location, staffId and subId are shared by
 * all requests.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.presenter.StoreSelectView;
import app.store.presenter.StoreSelectPresenter;
import app.storage.PreferenceStore;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseActivity implements StoreSelectView {

    /**
     * Injected from "KEY_SERIES_ID" and sent as series_id in every store request.
     */
    public String seriesId;

    public LoadingDialog loadingDialog;
    /**
     * The TeamView, held as a StoreSelectPresenter. All screen updates go through it.
     */
    public StoreSelectPresenter view;
    public SimpleLocation locationHelper;

    /**
     * initUserParams and onActivityResult each assign one of staffId and subId and null the other.
     * Both are sent as query parameters.
     */
    public String staffId;
    public String subId;
    public String title;
    /**
     * The same list object the adapter receives in showStores, so appending in loadMoreStores also
     * changes what the adapter shows.
     */
    public List<StoreInfo> storeList;
    /**
     * The last Page the server returned. loadMoreStores asks for its current page plus one.
     */
    public Page page;
    /**
     * Null until the first fix. Until then requests send 0 for both lat and lng.
     */
    public AMapLocation location;

    public boolean onlyMe;
    /**
     * The picker's last result, sent back to the picker on the next selectTeam.
     */
    public Team teamFromResult;
    public Team selectedTeam;
    public ArrayList<IdName> selectedTeamList;

    public final void releaseLocation() {
        if (locationHelper == null) {
            return;
        }

        locationHelper.destroy();
        // Nulled after destroy so that a later requestLocation builds a new helper.
        locationHelper = null;
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must run after view is created, because it ends with view.showTitle. A parent account
     * queries by sub_id with its own user id under the app_me title; any other account queries by
     * staff_id under app_secretary.
     */
    public final void initUserParams() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken.getIsParent() == 1) {
            staffId = null;
            subId = userToken.getUserId();
            title = getString(R.string.app_me);
        } else {
            staffId = userToken.getUserId();
            subId = null;
            title = getString(R.string.app_secretary);
        }
        view.showTitle(title);
    }

    /**
     * The helper and its callback are created only on the first call. Later calls only restart it,
     * and the listener from the first call stays the one that receives fixes. A failure dismisses
     * the dialog and offers a retry or an exit.
     */
    public final void requestLocation(final AMapLocationListener listener) {
        showLoading();
        if (locationHelper == null) {
            locationHelper = new SimpleLocation(this, true);
            locationHelper.addListener(new SimpleLocation.LocationCallbackAdapter() {
                @Override
                public void onLocationReceived(AMapLocation aMapLocation) {
                    dismissLoading();
                    listener.onLocationChanged(aMapLocation);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoading();
                    showExitDialog();
                }
            });
        }
        locationHelper.start();
    }

    /**
     * On a fix, stores the location and starts the spinner. loadStores then requests page one.
     */
    public final void requestLocation() {
        requestLocation(aMapLocation -> {
            location = aMapLocation;

            view.setRefreshing(true);
            loadStores();
        });
    }

    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.app_location_tip);
        }
        // Skipping show when the dialog is already up keeps a retry from opening it twice.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * The dialog cannot be cancelled, so the user must choose either retry, which calls
     * requestLocation again, or finish.
     */
    public final void showExitDialog() {
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.app_tip)
                .setMessage(R.string.app_location_fail).setPositiveButton(R.string.app_location_retry, (dialog, which) -> requestLocation())
                .setNegativeButton(R.string.app_exit_activity, (dialog, which) -> finish())
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because every request reads seriesId.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);

        setContentView(R.layout.app_activity_team_select);

        // TeamView must exist before initUserParams, which calls view.showTitle.
        view = new TeamView(this, this);

        initUserParams();

        // Denied and granted both lead to requestLocation, so the screen goes on either way.
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(permissions -> requestLocation())
                .onGranted(permissions -> requestLocation())
                .start();
    }

    @Override
    public void onDestroy() {
        // The location helper and the dialog are released before super.onDestroy, so neither
        // outlives the activity.
        releaseLocation();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void openStore(int position) {
        // position indexes storeList directly, which works because the adapter shows that same
        // list object.
        StoreInfo storeInfo = storeList.get(position);

        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/details");
        postcard.withString("KEY_STORE_ID", storeInfo.getId());
        postcard.navigation();
    }

    /**
     * Loads the next page of stores.
     */
    @Override
    public void loadMoreStores() {
        // Uses the same parameters as loadStores, but page is the current page plus one; for
        // example, at page 2 of 5 it asks for page 3. A non-empty success appends to storeList and
        // advances page. An empty or failed response leaves page as it was, and showPageInfo runs
        // in every case so the footer stops loading.
        Kalle.get(ApiUrls.UNINVENTORIED_STORES)
                .param("series_id", seriesId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            List<StoreInfo> storeInfoList = listWrapper.getDataList();
                            if (storeInfoList != null && !storeInfoList.isEmpty()) {
                                storeList.addAll(storeInfoList);
                                page = listWrapper.getPage();
                            }
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.showPageInfo(page);
                    }
                });
    }

    /**
     * Opens the team member selection.
     */
    @Override
    public void selectTeam() {
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/team/select");
        postcard.withParcelable("KEY_OBJECT", teamFromResult);
        postcard.withParcelable("KEY_DATA", selectedTeam);
        postcard.withSerializable("KEY_LIST", selectedTeamList);
        // Request code 10 is the one onActivityResult checks.
        postcard.navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 10 matches the code used in selectTeam.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            onlyMe = data.getBooleanExtra("KEY_BOOLEAN", false);
            teamFromResult = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            selectedTeamList = data.getParcelableArrayListExtra("KEY_LIST");

            // Both ids are cleared and then one is chosen. A selected member with onlyMe, or a
            // member that is a parent, gives sub_id. Any other member gives staff_id. With no
            // member, the team from the result gives sub_id. The title becomes app_me when onlyMe
            // is set, otherwise the chosen team's name.
            staffId = null;
            subId = null;
            Team team;
            if (selectedTeam != null) {
                team = selectedTeam;
                if (onlyMe) {
                    subId = team.getId();
                } else {
                    if (team.getIsParent() > 0) {
                        subId = team.getId();
                    } else {
                        staffId = team.getId();
                    }
                }
            } else {
                team = teamFromResult;
                subId = team.getId();
            }
            if (onlyMe) {
                title = getString(R.string.app_me);
            } else {
                title = team.getName();
            }
            view.showTitle(title);

            // With the new filter, the spinner turns on and the list reloads from page one.
            view.setRefreshing(true);
            loadStores();
        }
    }

    /**
     * Reloads the first page of stores.
     */
    @Override
    public void loadStores() {
        // Always asks for page 1 with 20 per page. On success storeList is replaced by the new
        // list object, which is handed to the view. Either way the spinner turns off.
        Kalle.get(ApiUrls.UNINVENTORIED_STORES)
                .param("series_id", seriesId)
                .param("lat", location == null ? 0 : location.getLatitude())
                .param("lng", location == null ? 0 : location.getLongitude())
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = response.succeed();
                            storeList = listWrapper.getDataList();
                            page = listWrapper.getPage();
                            view.showStores(storeList, page);
                        } else {
                            view.showMessage(response.failed());
                        }
                        view.setRefreshing(false);
                    }
                });
    }
}
