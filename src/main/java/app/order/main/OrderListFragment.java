/*
 * Loads one paged order list from ApiUrls.ORDER_LIST, filtered by status, shop, sub id, staff and
 * an optional time range, and hands the results to an OrderListPresenter. The filters come from
 * the fragment arguments, which are read in onActivityCreated; updateFilter or updateTimeRange can
 * replace them later and restart from page 1. loadFirstPage replaces mOrders and mPage, while
 * loadNextPage appends to mOrders and needs the mPage left by an earlier successful first page. A
 * counter of first-page requests lets a late next-page response be ignored. For statuses 10, 20
 * and 30 the total count is posted on EventBus.
 */
package app.order.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.entity.ApiUrls;
import app.order.event.OrderCountEvent;
import com.synovia.crm.R;
import com.synovia.crm.app.order.entity.Order;
import com.synovia.crm.app.order.list.OrderListView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 具体订单列表页面。
 */

public class OrderListFragment extends BaseFragment implements OrderListView2 {

    /**
     * Argument keys for the bundle that newInstance writes and loadArguments reads back.
     */
    private static final String KEY_STATUS = "KEY_STATUS";
    private static final String KEY_STORE_ID = "KEY_STORE_ID";
    private static final String KEY_STAFF_ID = "KEY_STAFF_ID";
    private static final String KEY_SUB_ID = "KEY_SUB_ID";
    private static final String START_TIME = "START_TIME";
    private static final String END_TIME = "END_TIME";

    /**
     * Current filters; loadArguments fills them, and updateFilter overwrites staff and sub id
     * before a reload.
     */
    public int mStatus;
    public String mStoreId;
    public String mStaffId;
    public String mSubId;

    /**
     * Time range in milliseconds; it is sent only when both ends are nonzero, and it is converted
     * to seconds in the request.
     */
    public long mStartTime;
    public long mEndTime;

    /**
     * Orders loaded so far and the paging info from the last successful response; loadNextPage
     * reads mPage to choose the next page number.
     */
    public List<Order> mOrders;
    public Page mPage;
    public OrderListPresenter mPresenter;
    /**
     * Counts loadFirstPage calls so that a next-page response fetched for an older list can be
     * recognised.
     */
    private int mFirstPageRequest;

    /**
     * 获得Fragment的实例。
     *
     * @param status 订单的状态。
     * @return 实例。
     */
    public static OrderListFragment newInstance(int status, String storeId, String staffId,
                                                String subId, long startTime, long endTime) {
        // The values are stored in the fragment arguments, so they are still there when the system
        // recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATUS, status);
        bundle.putString(KEY_STORE_ID, storeId);
        bundle.putString(KEY_STAFF_ID, staffId);
        bundle.putString(KEY_SUB_ID, subId);
        bundle.putLong(START_TIME, startTime);
        bundle.putLong(END_TIME, endTime);

        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /*------------------------------------------业务------------------------------------------*/

    public final void loadArguments() {
        // Without arguments the fields keep their defaults: status 0, null ids and a zero time
        // range, which sends no time filter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStatus = bundle.getInt(KEY_STATUS);
            mStoreId = bundle.getString(KEY_STORE_ID);
            mStaffId = bundle.getString(KEY_STAFF_ID);
            mSubId = bundle.getString(KEY_SUB_ID);
            mStartTime = bundle.getLong(START_TIME);
            mEndTime = bundle.getLong(END_TIME);
        }
    }

    @Override
    public void loadFirstPage() {
        // Raised before the request goes out, so any next-page request started earlier is stale at
        // once, even if this reload has not returned yet.
        mFirstPageRequest++;
        // Status 0 is sent as an empty string instead of "0"; status 20, for example, is sent as
        // "20".
        String statusValue = mStatus == 0 ? "" : Integer.toString(mStatus);

        // Always fetches page 1 with 20 orders per page, whatever was loaded before.
        SimpleUrlRequest.Api requestBuilder = Kalle.get(ApiUrls.ORDER_LIST)
                .param("status", statusValue)
                .param("shop_id", mStoreId)
                .param("sub_id", mSubId)
                .param("staff_id", mStaffId)
                .param("page", 1)
                .param("per-page", 20);

        // Both ends must be set; dividing by 1000 drops the remainder, so 5500 ms is sent as 5.
        if (mStartTime != 0 && mEndTime != 0) {
            requestBuilder.param("start_time", mStartTime / 1000)
                    .param("end_time", mEndTime / 1000);
        }

        requestBuilder.tag(this)
                .perform(new MessageCallback<ListWrapper<Order>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Order>, String> response) {
                        // On success the list and paging replace the previous ones rather than
                        // being appended.
                        if (response.isSucceed()) {
                            ListWrapper<Order> data = response.succeed();
                            mOrders = data.getDataList();
                            mPage = data.getPage();

                            mPresenter.showOrders(mOrders);
                            // Load more stays on while the current page is below the page count:
                            // page 1 of 3 turns it on, page 3 of 3 turns it off.
                            mPresenter.setListState(
                                    mOrders == null || mOrders.isEmpty(),
                                    mPage.getCurrentPage() < mPage.getPageCount());
                            // Only these statuses post a count, and OrderTabFragment maps each of
                            // them to a badge; statuses 0 and 40 post nothing.
                            if (mStatus == 10 || mStatus == 20 || mStatus == 30) {
                                EventBus.getDefault().post(new OrderCountEvent(mStatus, mPage.getTotalCount()));
                            }
                        } else {
                            mPresenter.showMessage(response.failed());
                        }
                        // Runs on success and on failure, ending the refresh indicator that the
                        // caller turned on.
                        mPresenter.setRefreshing(false);
                    }
                });
    }

    /**
     * Replaces staff and sub id and reloads page 1; store, status and time range stay the same.
     */
    public void updateFilter(String staffId, String subid) {
        mStaffId = staffId;
        mSubId = subid;
        mPresenter.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void loadNextPage() {
        // Precondition: an earlier successful first page must have set mPage, because the page
        // requested is its current page plus one.
        String statusValue = mStatus == 0 ? "" : Integer.toString(mStatus);
        // For example, if this is 2 and an updateFilter raises the counter to 3 before the
        // response arrives, the response is ignored.
        final int firstPageRequest = mFirstPageRequest;
        SimpleUrlRequest.Api requestBuilder = Kalle.get(ApiUrls.ORDER_LIST)
                .param("status", statusValue)
                .param("shop_id", mStoreId)
                .param("sub_id", mSubId)
                .param("staff_id", mStaffId)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20);

        if (mStartTime != 0 && mEndTime != 0) {
            requestBuilder.param("start_time", mStartTime / 1000)
                    .param("end_time", mEndTime / 1000);
        }

        requestBuilder.tag(this)
                .perform(new MessageCallback<ListWrapper<Order>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<Order>, String> response) {
                        // 数据
                        if (firstPageRequest != mFirstPageRequest) {
                            // A newer first page was requested; this page belongs to the old list.
                        } else if (response.isSucceed()) {
                            // Appends only this page's orders and moves mPage forward, so the
                            // following call asks for the page after this one.
                            ListWrapper<Order> data = response.succeed();
                            List<Order> orders = data.getDataList();
                            // A missing data list leaves mOrders unchanged, but mPage is still
                            // updated.
                            if (orders != null) {
                                mOrders.addAll(orders);
                            }
                            mPage = data.getPage();
                        } else {
                            mPresenter.showMessage(response.failed());
                        }
                        // State
                        mPresenter.onLoadFinished();
                        // Runs even for an ignored or failed response, recomputing the state from
                        // whatever mOrders and mPage now hold.
                        mPresenter.setListState(
                                mOrders == null || mOrders.isEmpty(),
                                mPage.getCurrentPage() < mPage.getPageCount());
                    }
                });
    }

    /*------------------------------------------生命周期------------------------------------------*/

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_order_list, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are read first so the initial request uses them; mPresenter already exists
        // from onViewCreated.
        loadArguments();
        mPresenter.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment as its OrderListView2, which has loadFirstPage and
        // loadNextPage.
        mPresenter = new OrderListView(view, this);
    }

    /**
     * Times are in milliseconds; passing 0 for either end removes the time filter from the reload.
     */
    public void updateTimeRange(long startTime, long endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
        mPresenter.setRefreshing(true);
        loadFirstPage();
    }
}
