/*
 * Shows a paged list of backlog items filtered by one staff id or one sub id plus a status, and
 * lets the user change the status, pick a team and mark items finished or not. onCreate injects
 * intent extras, falls back to the signed-in user when neither id came in, and loads page 1; the
 * presenter view then calls back into refresh, loadMore, setStatus, selectTeam and setItemChecked.
 * Both list requests read staffId, subId and status, and write the shared backlogs list and page.
 */
package com.synovia.crm.app.backlog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.backlog.entity.Backlog;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.team.select.SelectPresenter;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.entity.ValueProvider;
import app.backlog.presenter.BacklogPresenter;
import app.backlog.presenter.BacklogView;
import app.storage.PreferenceStore;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待办事项列表
 * <p>
 * 未指定员工或部门时：登录用户 isParent 为 1 则按其 sub_id 查询，否则只查询自己
 */
public class BackLogActivity extends BaseActivity implements BacklogView {

    /**
     * Sent as staff_id; outside injection, the code here sets at most one of staffId and subId.
     */
    public String staffId;

    public String subId;

    public String staffName;

    /**
     * Set from the picker result; when true the team id goes into subId and the label becomes the
     * company string.
     */
    public boolean selectAll;

    /**
     * These three are handed to the team picker and replaced by what it returns.
     */
    public Team defaultTeam;

    public Team selectedTeam;

    public ArrayList<IdName> selectedItems;

    /**
     * Sent as status with each list request; starts at 0 and is set to 0 or 1 by the status tabs.
     */
    public int status;

    /**
     * loadMore asks for getCurrentPage() + 1, and has-more is currentPage < pageCount.
     */
    public Page page = new Page();

    /**
     * After refresh, the adapter holds this same list object, so loadMore's appends and the
     * removals in setItemChecked change what it renders and need only notify calls.
     */
    public List<Backlog> backlogs = new ArrayList<>();

    public BacklogPresenter presenter;

    /**
     * Runs only when the intent gave no id: a token with isParent 1 queries by the user's id as
     * subId with the company label, any other by the user's id as staffId with the myself label.
     */
    private void initUserFilter() {
        if (TextUtils.isEmpty(staffId) && TextUtils.isEmpty(subId)) {
            UserToken userToken = PreferenceStore.getInstance().getUserToken();
            if (userToken.getIsParent() == 1) {
                staffId = null;
                subId = userToken.getUserId();
                staffName = getString(R.string.select_company);
            } else {
                staffId = userToken.getUserId();
                subId = null;
                staffName = getString(R.string.select_myself);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_back_log);

        // Must precede initUserFilter, which checks whether the extras supplied an id.
        ARouter.getInstance().inject(this);

        // Unregistered in onDestroy so the bus stops delivering to this activity.
        EventBus.getDefault().register(this);

        presenter = new BackLogView(this, this);

        initUserFilter();

        presenter.setStaffName(staffName);
        presenter.setRefreshing(true);
        refresh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTeam(ValueProvider provider) {
        provider.getValue();
        throw null;
    }

    @Override
    public void loadMore() {
        Kalle.get(ApiUrls.BACKLOG_LIST)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("status", status)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<Backlog>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Backlog>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Backlog> listWrapper = response.succeed();
                            page = listWrapper.getPage();

                            List<Backlog> tempList = listWrapper.getDataList();
                            if (tempList != null && !tempList.isEmpty()) {
                                backlogs.addAll(tempList);
                            }
                        } else {
                            presenter.showError(response.failed());
                        }
                        presenter.refreshAdapter();
                        // isEmpty covers the whole list, not this page; page 2 of 5 gives hasMore
                        // true, page 5 of 5 false.
                        presenter.setLoadState(backlogs == null || backlogs.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    @Override
    public void refresh() {
        Kalle.get(ApiUrls.BACKLOG_LIST)
                .tag(this)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("page", 1)
                .param("status", status)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<Backlog>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Backlog>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<Backlog> listWrapper = response.succeed();
                            backlogs = listWrapper.getDataList();
                            page = listWrapper.getPage();

                            presenter.showBacklogs(backlogs);
                            presenter.setLoadState(backlogs == null || backlogs.isEmpty(),
                                    page.getCurrentPage() < page.getPageCount());
                        }
                        // The spinner stops either way; a failed refresh keeps the old list and
                        // page and shows no error.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void selectTeam() {
        Intent intent = new Intent(this, SelectPresenter.class);
        intent.putExtra("KEY_OBJECT", defaultTeam);
        intent.putExtra("KEY_DATA", selectedTeam);
        intent.putParcelableArrayListExtra("KEY_LIST", selectedItems);
        startActivityForResult(intent, 0X0A);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0X0A && resultCode == Activity.RESULT_OK) {
            selectAll = data.getBooleanExtra("KEY_BOOLEAN", false);
            defaultTeam = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            selectedItems = data.getParcelableArrayListExtra("KEY_LIST");

            // Both ids are cleared so at most one is set below; with no team returned, the list
            // loads with neither filter.
            staffId = null;
            subId = null;

            Team team = selectedTeam != null ? selectedTeam : defaultTeam;
            // Select-all uses the selected team, else the default, as subId; otherwise a selected
            // team with isParent above 0 is queried as a group, one with 0 or less as a single
            // staff member, and without one the default team is the group.
            if (selectAll) {
                if (selectedTeam != null) {
                    subId = selectedTeam.getId();
                } else if (defaultTeam != null) {
                    subId = defaultTeam.getId();
                }
            } else {
                if (selectedTeam != null) {
                    if (selectedTeam.getIsParent() > 0) {
                        subId = selectedTeam.getId();
                    } else {
                        staffId = selectedTeam.getId();
                    }
                } else if (defaultTeam != null) {
                    subId = defaultTeam.getId();
                }
            }

            // With no team and no select-all the previous label stays.
            if (selectAll) {
                staffName = getString(R.string.select_company);
            } else if (team != null) {
                staffName = team.getName();
            }

            presenter.setStaffName(staffName);
            presenter.setRefreshing(true);
            refresh();
        }
    }

    @Override
    public void setItemChecked(int position, boolean checked) {
        // The item is captured now; the callback looks up its current index when it runs.
        final Backlog backlog = backlogs.get(position);
        // Sends status 1 or 0 with the item's id in the path.
        Kalle.put(ApiUrls.BACKLOG_STATUS_UPDATE)
                .path(backlog.getId())
                .param("status", checked ? 1 : 0)
                .perform(new MessageCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            backlog.setBacklogStatus(checked ? 1 : 0);
                        } else {
                            presenter.showError(response.failed());
                        }
                        // The index is looked up again because a refresh or earlier removal may
                        // have moved or dropped the item; if it is gone, nothing is notified.
                        int index = backlogs.indexOf(backlog);
                        if (index >= 0) {
                            presenter.updateItem(index);
                            // 无论成功与否都移除该项
                            backlogs.remove(index);
                            presenter.removeItem(index);
                        }
                    }
                });
    }
}
