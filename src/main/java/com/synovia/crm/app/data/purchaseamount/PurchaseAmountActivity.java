/*
 * Shows purchase totals for a date range and a team or staff member, as a summary from
 * STOCK_STATISTICS and a paged, sortable per-store list from STORE_STOCK_STATISTICS. onCreate
 * reads the staff, sub-team and optional month from the intent, builds the view through
 * createView, sets the range, then fires both requests. The date picker, the team picker result
 * and the sort toggle each change shared state (startTime, endTime, staffId, subId, sortOrder) and
 * then reload, because every request reads those fields when it is built. loadStores replaces
 * stockList and page, while loadMoreStores appends to stockList and moves page forward. Subclasses
 * change the view and the type sent.
 */
package com.synovia.crm.app.data.purchaseamount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.stock.statistics.StatisticsPresenter;
import app.stock.statistics.StatisticsView;
import app.util.DateUtils;
import app.calendar.IntervalCalendarDialog;

import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.app.order.entity.StoreStockStatistics;
import com.synovia.crm.entity.IdName;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.facade.Postcard;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc: 进货总额
 */

public class PurchaseAmountActivity extends BaseActivity implements StatisticsView {
    /**
     * teamObject, teamData and teamList come back from the team picker in onActivityResult and are
     * handed back to it unchanged on the next showTeamPicker call.
     */
    public Team teamObject;
    public Team teamData;
    /**
     * onActivityResult sets at most one of staffId and subId. Both are sent as filters on every
     * request, and the intent extras give their first values.
     */
    public String staffId;
    public String subId;
    public ArrayList<IdName> teamList;

    /**
     * Sent as the "type" parameter on every request; resetType sets it, 0 here and 1 in
     * PurchaseAmountAuthActivity.
     */
    public int type;
    /**
     * startTime and endTime are epoch milliseconds, but requests send only their yyyy-MM-dd dates.
     */
    public long startTime;
    public long endTime;
    public String sortOrder;
    public String staffName;

    /**
     * True when the picker reported all staff. That choice shows a fixed label instead of a member
     * name and makes a picked node's id the subId.
     */
    public boolean selectAllStaff;

    public StatisticsPresenter presenter;

    public List<StoreStockStatistics> stockList;
    /**
     * From the KEY_LONG extra. A value of 0 or a missing extra means the range starts from the
     * current month.
     */
    public long initialTime;
    /**
     * Paging state from the last store-list response. Its current page chooses the next page to
     * fetch, and current page compared with page count says whether more remain.
     */
    public Page page;

    /**
     * Subclasses override this to supply a different adapter. onCreate stores the result as
     * presenter before any other call, so it must not return null.
     */
    @NonNull
    public PurchaseAmountView createView() {
        return new PurchaseAmountView(this, this, new PurchaseAmountAdapter(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);

        staffId = getIntent().getStringExtra("KEY_STAFF_ID");
        subId = getIntent().getStringExtra("KEY_SUB_ID");
        staffName = getIntent().getStringExtra("KEY_STAFF_NAME");
        initialTime = getIntent().getLongExtra("KEY_LONG", 0);

        // presenter has to exist before updateDateText, showSelectMember and the loads below touch
        // it.
        presenter = createView();

        // Months are keyed as year*12+month so they compare across year boundaries; December of
        // one year keys below January of the next. A past month covers its whole month, the
        // current month runs from its start to the end of today, and a future month collapses to a
        // single instant at its start.
        if (initialTime > 0) {
            startTime = DateUtils.monthStartDate(initialTime).getTime();

            int initialMonth = DateUtils.getYear(initialTime) * 12 + DateUtils.getMonth(initialTime);
            int currentMonth = DateUtils.getYear(System.currentTimeMillis()) * 12 + DateUtils.getMonth(System.currentTimeMillis());
            if (initialMonth < currentMonth) {
                endTime = DateUtils.endOfMonthDate(initialTime).getTime();
            } else if (initialMonth == currentMonth) {
                endTime = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
            } else {
                endTime = startTime;
            }
        } else {
            // With no initial time the range is month-to-date: the first of this month through the
            // end of today.
            startTime = DateUtils.monthStartDate(System.currentTimeMillis()).getTime();
            endTime = DateUtils.endOfDayDate(System.currentTimeMillis()).getTime();
        }


        updateDateText();

        presenter.showSelectMember(staffName);

        // resetType runs before the first loads so a subclass's type is already in those requests.
        resetType();
        // toggleSortOrder toggles between this value and "stock_amount".
        sortOrder = "-stock_amount";

        // Both loads clear the refreshing state when they finish, whether they succeed or fail.
        presenter.setRefreshing(true);

        loadStatistics();

        loadStores();
    }

    public void resetType() {
        type = 0;
    }

    @Override
    public void showDateRangePicker() {
        // The dialog opens with the current range. Its callback keeps the dialog open and shows a
        // toast when the end is before the start or after today. Otherwise it closes, stores the
        // range and reloads both lists. The callback's startTime and endTime shadow the fields,
        // which is why this. is used.
        IntervalCalendarDialog dialog = IntervalCalendarDialog.create(this);
        dialog.setStartDate(startTime);
        dialog.setEndDate(endTime);
        dialog.setCallback((d, year1, month1, day1, startTime, year2, month2, day2, endTime) -> {
            if (endTime < startTime) {
                presenter.showToast(R.string.data_report_calendar_tips_2);
            } else if (endTime > DateUtils.endOfDay(new Date()).getTime()) {
                presenter.showToast(R.string.data_report_calendar_tips_1);
            } else {
                d.dismiss();
                this.startTime = startTime;
                // The chosen end is pushed to the end of its day, the same form of end that
                // onCreate sets.
                this.endTime = DateUtils.endOfDayDate(endTime).getTime();
                updateDateText();
                presenter.setRefreshing(true);
                loadStatistics();
                loadStores();
            }
        });
        dialog.show();
    }

    @Override
    public void showTeamPicker() {
        // Starts the picker route with request code 10, the code onActivityResult checks for.
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/team/select");
        postcard.withParcelable("KEY_OBJECT", teamObject);
        postcard.withParcelable("KEY_DATA", teamData);
        postcard.withSerializable("KEY_LIST", teamList);
        postcard.navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            selectAllStaff = data.getBooleanExtra("KEY_BOOLEAN", false);
            teamObject = data.getParcelableExtra("KEY_OBJECT");
            teamData = data.getParcelableExtra("KEY_DATA");
            teamList = data.getParcelableArrayListExtra("KEY_LIST");

            // Both ids are cleared first so an id from the previous pick does not stay in the
            // filters.
            staffId = null;
            subId = null;
            Team responseData = null;
            // teamData takes precedence over teamObject. With all staff selected, or with a parent
            // node (getIsParent() > 0), its id becomes subId; otherwise it becomes staffId. When
            // only teamObject is present, its id is the subId.
            if (teamData != null) {
                responseData = teamData;
                if (teamData != null && selectAllStaff) {
                    subId = teamData.getId();
                } else if (teamData != null && teamData.getIsParent() > 0) {
                    subId = teamData.getId();
                } else {
                    staffId = teamData.getId();
                }
            } else if (teamObject != null) {
                responseData = teamObject;
                subId = teamObject.getId();
            }
            if (selectAllStaff) {
                staffName = getString(R.string.data_report_select_user_name_4);
            } else {
                staffName = responseData.getName();
            }

            // The new name is shown before the reload so the label matches the filters being
            // fetched.
            presenter.setMemberName(staffName);
            presenter.setRefreshing(true);

            loadStatistics();
            loadStores();
        }
    }

    /**
     * Shows the range as yyyy.MM.dd-yyyy.MM.dd, built from the stored millisecond values.
     */
    public void updateDateText() {
        String startText = DateUtils.formatDate(startTime, "yyyy.MM.dd");
        String endText = DateUtils.formatDate(endTime, "yyyy.MM.dd");
        presenter.setTimeText(startText + "-" + endText);
    }

    /**
     * Fetches the page after page.getCurrentPage(), 20 per page, with the same filters and sort as
     * loadStores. It relies on page having been set by an earlier load. After page 1 of 3 it asks
     * for page 2. Once page 3 arrives, the has-more flag passed to finishLoadMore becomes false.
     */
    @Override
    public void loadMoreStores() {
        SimpleUrlRequest.Api request = Kalle.get(ApiUrls.STORE_STOCK_STATISTICS)
                .param("start_time", DateUtils.formatDate(new Date(startTime), "yyyy-MM-dd"))
                .param("end_time", DateUtils.formatDate(new Date(endTime), "yyyy-MM-dd"))
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("sort_order", sortOrder)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("type", type)
                .tag(this);

        request.perform(new MessageCallback<ListWrapper<StoreStockStatistics>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<StoreStockStatistics>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<StoreStockStatistics> wrapper = response.succeed();
                    page = wrapper.getPage();

                    List<StoreStockStatistics> list = wrapper.getDataList();
                    if (list != null) {
                        stockList.addAll(list);
                    }
                } else {
                    presenter.showErrorMessage(response.failed());
                }

                // refresh and finishLoadMore run whether or not the request succeeded, which ends
                // the load-more indicator either way.
                presenter.refresh();
                presenter.finishLoadMore(stockList == null || stockList.isEmpty(), page.getCurrentPage() < page.getPageCount());
            }
        });
    }

    @Override
    public void loadStatistics() {
        // The summary takes only the date, member and type filters. It has no paging or sort, so
        // toggleSortOrder does not reload it.
        SimpleUrlRequest.Api request = Kalle.get(ApiUrls.STOCK_STATISTICS)
                .param("start_time", DateUtils.formatDate(new Date(startTime), "yyyy-MM-dd"))
                .param("end_time", DateUtils.formatDate(new Date(endTime), "yyyy-MM-dd"))
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("type", type)
                .tag(this);

        request.perform(new MessageCallback<StockStatistics>(this) {
            @Override
            public void onResponse(SimpleResponse<StockStatistics, String> response) {
                if (response.isSucceed()) {
                    StockStatistics data = response.succeed();
                    presenter.showStatistics(data);
                }

                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadStores() {
        // Always asks for page 1 and replaces stockList and page, so it discards anything
        // loadMoreStores appended. Date picks, team picks and sort changes all go through it.
        SimpleUrlRequest.Api request = Kalle.get(ApiUrls.STORE_STOCK_STATISTICS)
                .param("start_time", DateUtils.formatDate(new Date(startTime), "yyyy-MM-dd"))
                .param("end_time", DateUtils.formatDate(new Date(endTime), "yyyy-MM-dd"))
                .param("page", 1)
                .param("per-page", 20)
                .param("sort_order", sortOrder)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("type", type)
                .tag(this);

        request.perform(new MessageCallback<ListWrapper<StoreStockStatistics>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<StoreStockStatistics>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<StoreStockStatistics> wrapper = response.succeed();
                    stockList = wrapper.getDataList();
                    page = wrapper.getPage();

                    presenter.showStoreStatistics(stockList);
                    // The first argument reports an empty result and the second whether pages
                    // remain, for example current 1 of 4 gives true.
                    presenter.finishLoadMore(stockList == null || stockList.isEmpty(), page.getCurrentPage() < page.getPageCount());
                } else {
                    presenter.showErrorMessage(response.failed());
                }

                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void toggleSortOrder() {
        if ("-stock_amount".equals(sortOrder)) {
            sortOrder = "stock_amount";
        } else {
            sortOrder = "-stock_amount";
        }

        presenter.setRefreshing(true);

        loadStores();
    }

}
