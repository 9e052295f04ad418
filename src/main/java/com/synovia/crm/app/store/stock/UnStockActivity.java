/*
 * Shows a paged list of stores from the UNSTOCK_STORE_LIST endpoint, scoped either to one staff id
 * or to a sub id. onCreate builds an UnstockView as the presenter, sets the scope and title from
 * the stored user token, then calls refreshData. refreshData loads page 1 and replaces storeList
 * and page. loadMoreData asks for the next page and appends to the same storeList the adapter
 * holds. Picking a team through openTeamSelect comes back in onActivityResult, which recomputes
 * the scope and title and reloads from page 1.
 */
package com.synovia.crm.app.store.stock;

import com.synovia.crm.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import store.info.StoreInfoPresenter;
import store.info.StoreInfoView;
import app.storage.PreferenceStore;

import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

public class UnStockActivity extends BaseActivity implements StoreInfoView {

    public StoreInfoPresenter presenter;

    /**
     * This is the same list instance that showStores hands to the adapter, so addAll in
     * loadMoreData changes what the adapter shows once notifyStoresChanged runs.
     */
    public List<StoreInfo> storeList;
    /**
     * Paging info from the last successful response. loadMoreData reads its current page, so a
     * successful refreshData must have set it first.
     */
    public Page page;

    /**
     * initUserScope and onActivityResult each give exactly one of subId and staffId a value and
     * leave the other null.
     */
    public String subId;
    public String staffId;

    public String title;

    /**
     * Set from the team picker's KEY_BOOLEAN result. When true, the selected team's id is always
     * sent as subId and the generic title is used.
     */
    public boolean isAll;

    /**
     * defaultTeam, selectedTeam and memberList are sent to the team picker and replaced from its
     * result, so reopening the picker starts from the last choice.
     */
    public Team defaultTeam;
    public Team selectedTeam;
    public ArrayList<IdName> memberList;// 选中的成员列表

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_unstock);
        // The presenter must exist before initUserScope, which calls presenter.setMemberTitle.
        presenter = new UnstockView(this, this);
        // Init the user scope.
        initUserScope();
        presenter.setLoading(true);
        // Refresh data.
        refreshData();
    }

    @Override
    public void refreshData() {
        // Always asks for page 1 with 20 per page, and on success replaces both storeList and
        // page.
        Kalle.get(ApiUrls.UNSTOCK_STORE_LIST)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> storeList = response.succeed();
                            UnStockActivity.this.storeList = storeList.getDataList();
                            UnStockActivity.this.page = storeList.getPage();

                            presenter.showStores(UnStockActivity.this.storeList);
                            // Passes whether the list is empty and whether more pages exist. For
                            // example, currentPage 1 with pageCount 3 gives hasMore true, and
                            // currentPage 3 with pageCount 3 gives false.
                            presenter.finishLoadMore(UnStockActivity.this.storeList == null || UnStockActivity.this.storeList.isEmpty()
                                    , UnStockActivity.this.page.getCurrentPage() < UnStockActivity.this.page.getPageCount());
                        } else {
                            // On failure storeList and page keep their previous values.
                            presenter.showMessage(response.failed());
                        }
                        // Runs on both success and failure, so the refresh spinner always stops.
                        presenter.setLoading(false);
                    }
                });
    }

    @Override
    public void loadMoreData() {
        Kalle.get(ApiUrls.UNSTOCK_STORE_LIST)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreInfo> storeList = response.succeed();

                            List<StoreInfo> storeInfoList = storeList.getDataList();
                            // A null or empty page of results leaves storeList and page unchanged,
                            // so the hasMore check below reuses the previous page values.
                            if (storeInfoList != null && !storeInfoList.isEmpty()) {
                                UnStockActivity.this.storeList.addAll(storeInfoList);
                                UnStockActivity.this.page = storeList.getPage();
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // The adapter holds this same list, so a full data-set refresh is enough
                        // to show the appended rows.
                        presenter.notifyStoresChanged();
                        presenter.finishLoadMore(UnStockActivity.this.storeList == null || UnStockActivity.this.storeList.isEmpty()
                                , UnStockActivity.this.page.getCurrentPage() < UnStockActivity.this.page.getPageCount());
                    }
                });
    }

    /**
     * Sets the initial staff or sub scope and title from the logged-in user.
     */
    public final void initUserScope() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        // An isParent value of 1 scopes the query by subId set to the user's own id; any other
        // value scopes it by staffId.
        if (userToken.getIsParent() == 1) {
            staffId = null;
            subId = userToken.getUserId();
            title = getString(R.string.list_order_staff_name_2);
        } else {
            staffId = userToken.getUserId();
            subId = null;
            title = getString(R.string.list_order_staff_name);
        }

        presenter.setMemberTitle(title);
    }

    @Override
    public void onItemClick(final int position) {
        // The position indexes storeList directly; this works because the adapter displays this
        // same list.
        StoreInfo storeInfo = storeList.get(position);
        // Start store details page.
        ARouter.getInstance()
                .build("/app/store/details")
                .withString("KEY_STORE_ID", storeInfo.getId())
                .navigation();
    }

    @Override
    public void openTeamSelect() {
        ARouter.getInstance()
                .build("/app/team/select")
                .withParcelable("KEY_OBJECT", defaultTeam)
                .withParcelable("KEY_DATA", selectedTeam)
                .withSerializable("KEY_LIST", memberList)
                .navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a different request code leaves the scope, title and list
        // unchanged.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            isAll = data.getBooleanExtra("KEY_BOOLEAN", false);
            defaultTeam = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            memberList = data.getParcelableArrayListExtra("KEY_LIST");

            // Both ids are cleared first so the previous scope cannot carry over; exactly one is
            // then set below.
            staffId = null;
            subId = null;
            Team team;
            // For example, with a selected team, isAll false and isParent 1, subId gets the team
            // id; with isParent 0, staffId gets it instead.
            if (selectedTeam != null) {
                team = selectedTeam;
                if (isAll) {
                    subId = team.getId();
                } else {
                    if (team.getIsParent() > 0) {
                        subId = team.getId();
                    } else {
                        staffId = team.getId();
                    }
                }
            } else {
                // With no selected team, the query falls back to defaultTeam's id as subId.
                team = defaultTeam;
                subId = team.getId();
            }

            // The title follows isAll, not the team type: it is the generic string for all,
            // otherwise the chosen team's name.
            if (isAll) {
                title = getString(R.string.list_order_staff_name_2);
            } else {
                title = team.getName();
            }
            presenter.setMemberTitle(title);
            presenter.setLoading(true);
            // Refresh data.
            refreshData();
        }
    }
}
