/*
 * Hosts the order list screen and keeps its filter state: the store id, staff id or sub id, the
 * staff label and a start/end time range. onCreate injects the intent extras, fills in a missing
 * staff filter from the stored user token, creates the OrderView header and adds one
 * OrderTabFragment built from those fields. OrderView calls back through the OrderSubView methods.
 * The date picker and the team selection result rewrite the shared fields, then push them to the
 * fragment with updateTimeRange or updateFilter. The callbacks use orderView and
 * orderListFragment, so they rely on onCreate having run first.
 */
package com.synovia.crm.app.order.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import app.storage.PreferenceStore;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.order.main.OrderSubPresenter;
import app.order.main.OrderSubView;
import app.order.main.OrderTabFragment;
import app.util.DateUtils;
import app.calendar.IntervalCalendarDialog;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.message.entity.OrderMessage;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;

import java.util.ArrayList;
import java.util.Date;

public class OrderActivity extends BaseActivity implements OrderSubView {

    public int orderType;
    public String storeId;
    public String staffId;
    public String staffName;
    public String subId;

    public OrderSubPresenter orderView;
    public OrderTabFragment orderListFragment;
    public long startTime;
    public long endTime;

    public Team selectedTeam;
    public ArrayList<IdName> memberList;
    public boolean selectAll;
    public Team team;

    /**
     * Runs only when the intent supplied neither staffId nor subId. A parent account (isParent ==
     * 1) is filtered by subId set to its own user id; any other account is filtered by staffId.
     * The other id is nulled, so only one filter is set.
     */
    public final void initStaffInfo() {
        if (TextUtils.isEmpty(staffId) && TextUtils.isEmpty(subId)) {
            UserToken userToken = PreferenceStore.getInstance().getUserToken();
            if (userToken.getIsParent() == 1) {
                staffId = null;
                subId = userToken.getUserId();
                staffName = getString(R.string.list_order_staff_name_2);
            } else {
                staffId = userToken.getUserId();
                subId = null;
                staffName = getString(R.string.list_order_staff_name);
            }
        }
    }

    /**
     * Sends a PUT to ORDER_MESSAGE, tagged with this activity so the request can be matched to it
     * by tag; the response body is ignored.
     */
    public void requestOrderMessage() {
        Request.Api request = Kalle.put(ApiUrls.ORDER_MESSAGE);
        request.tag(this);
        ((SimpleBodyRequest.Api) request).perform(new MessageCallback<OrderMessage>(this) {
            @Override
            public void onResponse(SimpleResponse<OrderMessage, String> response) {
                // The response is not used here.
            }
        });
    }

    /**
     * The null check covers a call made before onCreate has created the fragment.
     */
    public final void reloadFragment() {
        if (null != orderListFragment) {
            orderListFragment.updateTimeRange(startTime, endTime);
        }
    }

    /**
     * Both ends are formatted as yyyy.MM.dd and joined with a hyphen into the header's date text.
     */
    public final void showDateRange() {
        String start = DateUtils.formatDate(startTime, "yyyy.MM.dd");
        String end = DateUtils.formatDate(endTime, "yyyy.MM.dd");
        this.orderView.setDateText(start + "-" + end);
    }

    @Override
    public void pickDateRange() {
        // On the first call (startTime still 0), the range defaults to the start of the current
        // month through the end of today. The range is written to the fields before the dialog
        // opens, so it stays set even if the user cancels.
        long startDate;
        if (startTime == 0) {
            Date date = new Date();
            startDate = DateUtils.startOfMonthDate(date).getTime();
            startTime = startDate;
            endTime = DateUtils.endOfDay(date).getTime();
        } else {
            startDate = startTime;
        }
        IntervalCalendarDialog calendar = IntervalCalendarDialog.create(this);
        calendar.setStartDate(startDate);
        calendar.setEndDate(endTime);
        calendar.setCallback((dialog, startYear, startMonth, startDay, startDate1, endYear, endMonth, endDay, endDate) -> {
            // A rejected range only shows a message and leaves the dialog open, so the user can
            // pick again.
            if (endDate < startDate1) {
                orderView.showMessage(R.string.list_order_message_2);
            } else if (endDate > (DateUtils.endOfDay(new Date()).getTime())) {
                orderView.showMessage(R.string.list_order_message);
            } else {
                dialog.dismiss();
                startTime = startDate1;
                // The chosen end day is moved to its end of day, so orders placed late on that day
                // fall inside the range.
                endTime = DateUtils.endOfDayDate(endDate).getTime();
                showDateRange();
                reloadFragment();
            }
        });
        calendar.show();
    }

    @Override
    public void openTeamSelect() {
        // The current selection is passed so the team screen can preselect it; request code 10 is
        // the one onActivityResult checks.
        Postcard postcard = ARouter.getInstance().build("/app/team/select");
        postcard.withParcelable("KEY_OBJECT", selectedTeam);
        postcard.withParcelable("KEY_DATA", team);
        postcard.withSerializable("KEY_LIST", memberList);
        postcard.navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code of the team selection started in openTeamSelect()
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Both ids are cleared below, so exactly one of staffId or subId is set by the
            // branches that follow.
            selectAll = data.getBooleanExtra("KEY_BOOLEAN", false);
            selectedTeam = data.getParcelableExtra("KEY_OBJECT");
            team = data.getParcelableExtra("KEY_DATA");
            memberList = data.getParcelableArrayListExtra("KEY_LIST");
            staffId = null;
            subId = null;
            Team filterTeam;
            // With no team returned, the selected team's id becomes subId. With a team, selectAll
            // or an isParent value above 0 makes its id the subId; otherwise it becomes the
            // staffId.
            if (null == team) {
                filterTeam = selectedTeam;
                subId = filterTeam.getId();
            } else {
                filterTeam = team;
                if (selectAll) {
                    subId = filterTeam.getId();
                } else {
                    if (filterTeam.getIsParent() > 0) {
                        subId = filterTeam.getId();
                    } else {
                        staffId = filterTeam.getId();
                    }
                }
            }

            // Selecting all shows the generic label rather than a single team name.
            if (selectAll) {
                staffName = getString(R.string.list_order_staff_name_2);
            } else {
                staffName = filterTeam.getName();
            }
            orderView.setStaffName(staffName);
            orderListFragment.updateFilter(staffId, subId);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: inject must run before initStaffInfo, so intent extras take priority over
        // the token defaults. initStaffInfo must run before setStaffName and newInstance read the
        // staff fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_order_list);
        ARouter.getInstance().inject(this);

        this.orderView = new OrderView(this, this);
        // A placeholder string is shown until a range is picked. startTime and endTime are still 0
        // when the fragment is created.
        this.orderView.setDateText(getString(R.string.list_order_string));
        this.initStaffInfo();
        this.orderView.setStaffName(staffName);
        this.orderListFragment = OrderTabFragment.newInstance(orderType, storeId, staffId, subId, startTime, endTime);
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.fragment_content, orderListFragment, OrderTabFragment.class.getSimpleName()).commit();

        requestOrderMessage();
    }

    @Override
    public void openSearch() {
        // Search is opened with the same store and staff/sub filters as the list.
        Postcard postcard = ARouter.getInstance().build("/app/order/search");
        postcard.withString("KEY_STORE_ID", storeId);
        postcard.withString("KEY_STAFF_ID", staffId);
        postcard.withString("KEY_SUB_ID", subId);
        postcard.navigation();
    }
}
