/*
 * Shows a performance summary and a paged order list for one point in time, and opens an order's
 * detail screen on tap. The timestamp comes in milliseconds, either from the fragment arguments or
 * from setTime, and every request sends it in seconds. loadOrders fires two independent requests,
 * one for the summary and one for the first page of orders, and each clears the refresh indicator
 * when it returns. loadMoreOrders appends the next page to mOrders using the paging state from the
 * previous successful load. The presenter built in onViewCreated has to exist before
 * onActivityCreated starts loading.
 */
package app.mine.performance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceOrder;
import com.synovia.crm.app.mine.performance.PerformanceStockView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import app.entity.ApiUrls;

import java.util.List;

public class PerformanceFragment extends PerformanceBasePresenter implements PerformanceOrderView {
    private PerformanceOrderPresenter presenter;
    /**
     * Held in milliseconds and integer-divided by 1000 for each request, so 90500 is sent as 90.
     */
    private long mTimestamp;
    /**
     * Set from the first page's response; later pages are appended to it in place, and openOrder
     * indexes it by row position.
     */
    private List<PerformanceOrder> mOrders;
    /**
     * Paging info from the latest successful order response; loadMoreOrders asks for its current
     * page plus one, and the footer compares current page against page count.
     */
    private Page mPage;

    public static PerformanceFragment newInstance(long timestamp) {
        Bundle args = new Bundle();
        // Read back under the same key in onActivityCreated.
        args.putLong("KEY_LONG", timestamp);
        PerformanceFragment fragment = new PerformanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_stock_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receives the root view and this fragment as its callback target; onActivityCreated and
        // every response handler go through this field.
        presenter = new PerformanceStockView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments mTimestamp stays 0, and the requests still run with that value.
        if (bundle != null) {
            mTimestamp = bundle.getLong("KEY_LONG");
        }

        // Turned on before both requests start; whichever callback returns first turns it off
        // again.
        presenter.setRefreshing(true);

        loadOrders();
    }

    // 加载数据
    @Override
    public void loadOrders() {
        //1.首页
        loadPerformance();
        //2.列表
        loadFirstOrders();
    }

    // 加载顶部业绩
    public final void loadPerformance() {
        // The summary request sends a fixed type_id along with the time in seconds.
        Kalle.get(ApiUrls.PERFORMANCE_SUMMARY)
                .param("type_id", 1)
                .param("time", mTimestamp / 1000)
                .tag(PerformanceFragment.this)
                .perform(new MessageCallback<PerformanceData>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<PerformanceData, String> response) {
                        if (response.isSucceed()) {
                            PerformanceData data = response.succeed();
                            presenter.showSummary(data);
                        }
                        // Runs whether or not the request succeeded, so a failed summary still
                        // stops the indicator.
                        presenter.setRefreshing(false);
                    }
                });
    }

    // 加载第一页订单
    public final void loadFirstOrders() {
        // Always page 1 with 20 rows; mOrders and mPage are replaced rather than extended, so a
        // refresh after setTime drops previously loaded pages.
        Kalle.get(ApiUrls.PERFORMANCE_ORDERS)
                .param("page", 1)
                .param("per-page", 20)
                .param("time", mTimestamp / 1000)
                .tag(PerformanceFragment.this)
                .perform(new MessageCallback<ListWrapper<PerformanceOrder>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<PerformanceOrder>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<PerformanceOrder> listWrapper = response.succeed();
                            mOrders = listWrapper.getDataList();
                            mPage = listWrapper.getPage();
                            presenter.showOrders(mOrders);
                            // The second flag says more pages remain: current page 2 of 5 gives
                            // true, and 5 of 5 gives false.
                            presenter.updateFooter(mOrders == null || mOrders.isEmpty(), mPage.getCurrentPage() < mPage.getPageCount());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadMoreOrders() {
        // Uses the same page size of 20 as the first load so page numbers line up with the rows
        // already shown.
        Kalle.get(ApiUrls.PERFORMANCE_ORDERS)
                .param("page", mPage.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("time", mTimestamp / 1000)
                .tag(PerformanceFragment.this)
                .perform(new MessageCallback<ListWrapper<PerformanceOrder>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<PerformanceOrder>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<PerformanceOrder> listWrapper = response.succeed();
                            List<PerformanceOrder> data = listWrapper.getDataList();
                            if (data != null) {
                                // Rows go into the list already handed to showOrders; afterwards
                                // only notifyOrdersChanged is called, not showOrders.
                                mOrders.addAll(data);
                            }
                            // The page advances only on success, so a failed load retries the same
                            // page number next time.
                            mPage = listWrapper.getPage();

                        } else {
                            // On failure the server message is shown; unlike the first-page load,
                            // this path does not touch the refresh indicator.
                            presenter.showMessage(response.failed());
                        }
                        presenter.notifyOrdersChanged();
                        // Runs after both success and failure so the footer always reflects the
                        // current list and page.
                        presenter.updateFooter(mOrders == null || mOrders.isEmpty(), mPage.getCurrentPage() < mPage.getPageCount());
                    }
                });
    }

    // 打开订单详情
    @Override
    public void openOrder(int position) {
        // The position indexes mOrders, and that order's id travels to the detail route under
        // KEY_ORDER_ID.
        ARouter.getInstance()
                .build("/app/order/detail")
                .withString("KEY_ORDER_ID", mOrders.get(position).getOrderId())
                .navigation();
    }

    // 时间戳的设置
    @Override
    public void setTime(long currentTimeMillis) {
        // Replaces the timestamp and reloads both the summary and the first page under the new
        // time.
        this.mTimestamp = currentTimeMillis;
        presenter.setRefreshing(true);
        loadOrders();
    }
}
