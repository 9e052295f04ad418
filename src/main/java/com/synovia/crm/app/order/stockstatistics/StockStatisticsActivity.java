/*
 * Acts as presenter for the stock statistics screen: it sends HTTP requests for a summary and for
 * a paged store list, and hands the results to a StockStatisticsView created in onCreate. The time
 * range, staff filter, sort order and last page are kept in fields, so a sort toggle, a team pick
 * or a load-more request reuses them. onCreate starts with the current calendar month and runs
 * both requests. Each load turns the refreshing state on, and its response turns it off.
 */
package com.synovia.crm.app.order.stockstatistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.ApiConstants;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.app.order.entity.StoreStockStatistics;
import app.base.BaseActivity;
import com.synovia.crm.base.http.HttpCallback2;
import app.util.DateUtils;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StockStatisticsActivity extends BaseActivity implements StockStatisticsContract.Presenter {

    /**
     * Request code checked in onActivityResult; a team picked under it resets the staff filter and
     * reloads both requests.
     */
    public static final int REQUEST_TEAM = 10;

    /**
     * Paging state from the last successful store list response; loadMoreStores asks for its
     * current page plus one, so a list must have loaded first.
     */
    private Page mPage;

    // 列表排序
    private String sortOrder;

    private long mStartTime;
    private long endTime;
    private String staffId;

    private List<StoreStockStatistics> storeStatisticsList;

    /**
     * Holds the StockStatisticsContract.View built in onCreate; every display call goes through
     * it.
     */
    private StockStatisticsContract.View presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_stock_statistics);

        presenter = new StockStatisticsView(this, this);
        presenter.showRefreshing(true);
        loadCurrentMonth();
    }

    private void loadCurrentMonth() {
        // Start of the month: day 1 at 00:00:00. Dividing by 1000 yields epoch seconds and
        // discards the milliseconds the calendar kept from the current time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long monthStartTime = calendar.getTimeInMillis() / 1000;

        calendar = Calendar.getInstance();
        // End of the month: moving one month ahead and then setting day 0 rolls back to the last
        // day of the current month, e.g. on 15 March it gives 31 March 23:59:59.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        long monthEndTime = calendar.getTimeInMillis() / 1000;

        presenter.setTimeRange(monthStartTime, monthEndTime);

        presenter.showRefreshing(true);
        loadStatistics(monthStartTime, monthEndTime);
        loadStoreList(monthStartTime, monthEndTime);
    }

    @Override
    public void loadStatistics(long startTime, long endTime) {
        mStartTime = startTime;
        this.endTime = endTime;

        SimpleUrlRequest.Api request = Kalle.get(ApiConstants.URL_STOCK_STATISTICS)
                .param("start_time", DateUtils.format(new Date(mStartTime * 1000), "yyyy-MM-dd"))
                .param("end_time", DateUtils.format(new Date(this.endTime * 1000), "yyyy-MM-dd"))
                .param("staff_id", staffId);
        // On success the summary is shown; refreshing is turned off in either case, and a failure
        // shows no message.
        request.tag(this)
                .a(new HttpCallback2<StockStatistics>(this) {
                    @Override
                    public void a(SimpleResponse<StockStatistics, String> httpResult) {
                        if (httpResult.isSucceed()) {
                            StockStatistics ss = httpResult.succeed();
                            presenter.showStatistics(ss);
                        }
                        presenter.showRefreshing(false);
                    }
                });
    }

    @Override
    public void loadStoreList(long startTime, long endTime) {
        // Always requests page 1 with 20 items, replacing the current list and paging state when
        // the response succeeds.
        mStartTime = startTime;
        this.endTime = endTime;

        SimpleUrlRequest.Api request = Kalle.get(ApiConstants.URL_STORE_STOCK_STATISTICS)
                .param("start_time", DateUtils.format(new Date(mStartTime * 1000), "yyyy-MM-dd"))
                .param("end_time", DateUtils.format(new Date(this.endTime * 1000), "yyyy-MM-dd"))
                .param("page", 1)
                .param("per-page", 20)
                .param("sort_order", sortOrder)
                .param("staff_id", staffId);
        request.tag(this)
                .a(new HttpCallback2<ListWrapper<StoreStockStatistics>>(this) {
                    @Override
                    public void a(SimpleResponse<ListWrapper<StoreStockStatistics>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreStockStatistics> localCollections = response.succeed();
                            storeStatisticsList = localCollections.getDataList();
                            mPage = localCollections.getPage();
                            presenter.showStoreStatistics(storeStatisticsList);

                            // The first argument is true when no stores came back, the second when
                            // pages remain, e.g. page 1 of 3 gives true and page 3 of 3 gives
                            // false.
                            presenter.finishLoadMore(storeStatisticsList == null || storeStatisticsList.isEmpty(), mPage.getCurrentPage() < mPage.getPageCount());
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        presenter.showRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreStores() {
        // Uses the same filters as loadStoreList but asks for the next page, relying on the range
        // and mPage left by an earlier load.
        SimpleUrlRequest.Api request = Kalle.get(ApiConstants.URL_STORE_STOCK_STATISTICS)
                .param("start_time", DateUtils.format(new Date(mStartTime * 1000), "yyyy-MM-dd"))
                .param("end_time", DateUtils.format(new Date(endTime * 1000), "yyyy-MM-dd"))
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("sort_order", sortOrder)
                .param("staff_id", staffId);
        request.tag(this)
                .a(new HttpCallback2<ListWrapper<StoreStockStatistics>>(this) {
                    @Override
                    public void a(SimpleResponse<ListWrapper<StoreStockStatistics>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<StoreStockStatistics> localCollections = response.succeed();
                            mPage = localCollections.getPage();
                            List<StoreStockStatistics> moreData = localCollections.getDataList();
                            // New items are appended to the existing list, and the view's adapter
                            // is then refreshed; a null page of data adds nothing.
                            if (moreData != null) {
                                storeStatisticsList.addAll(moreData);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        presenter.refreshAdapter();
                        presenter.finishLoadMore(storeStatisticsList == null || storeStatisticsList.isEmpty(), mPage.getCurrentPage() < mPage.getPageCount());
                    }
                });
    }

    @Override
    public void toggleSortOrder() {
        // Alternates sortOrder between -stock_order and null, then reloads the store list from
        // page 1 with the same range.
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = "-stock_order";
        } else {
            sortOrder = null;
        }

        // 加载列表
        presenter.showRefreshing(true);
        loadStoreList(mStartTime, endTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful team pick is handled; team types 1 and 2 clear the staff filter, and
        // any other type filters by the team's id.
        if (requestCode == REQUEST_TEAM && resultCode == RESULT_OK) {
            Team team = data.getParcelableExtra("KEY_DATA");
            presenter.showRefreshing(true);
            presenter.showSelectedMember(team);
            String id = team.getId();
            if (team.getTeamType() != 1 && team.getTeamType() != 2) {
                staffId = id;
            } else {
                staffId = null;
            }
            loadStatistics(mStartTime, endTime);
            loadStoreList(mStartTime, endTime);
        }
    }
}
