/*
 * Shows one period's store performance: a paged store list and a summary block. Both are fetched
 * for the value in the time field and rendered through a PerformanceShopPresenter. onViewCreated
 * creates the PerformanceShopView presenter, then onActivityCreated reads the time argument and
 * calls loadData, which fires the list and summary requests side by side. setTime swaps the period
 * and repeats that load. loadMore appends the next list page into the stores field, and openStore
 * navigates using those rows. The page and stores fields are replaced on each successful
 * first-page load.
 */
package app.mine.performance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceStore;
import com.synovia.crm.app.mine.performance.PerformanceShopView;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

/**
 * <p>类型描述：门店绩效数据</p>
 */
public class PerformanceShopFragment extends PerformanceBasePresenter implements PerformanceShopView2 {

    /**
     * Arguments key for the time that newInstance stores and onActivityCreated reads.
     */
    private static final String TIME = "KEY_LONG";

    // 当前时间
    private long time;

    // 当前页
    private Page page;

    // 绩效数据
    private List<PerformanceStore> stores;

    // 视图
    private PerformanceShopPresenter presenter;

    /**
     * 创建 {@link PerformanceShopFragment}
     *
     * @return {@link PerformanceShopFragment}
     */
    public static PerformanceShopFragment newInstance(long time) {
        Bundle bundle = new Bundle();

        // The time travels in the arguments, so a recreated fragment gets it back.
        bundle.putLong(TIME, time);

        PerformanceShopFragment fragment = new PerformanceShopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needs presenter from onViewCreated, so it may only be called once the view exists. It
     * restarts both requests for the new time with the indicator on.
     */
    @Override
    public void setTime(long time) {
        this.time = time;
        presenter.setRefreshing(true);
        // 加载
        loadData();
    }

    /**
     * 加载列表
     */
    public final void loadStores() {
        // Always fetches page 1 with 20 rows, sending time divided by 1000 with integer division:
        // 90,500 becomes 90. Only the success branch touches the list and footer; a failure just
        // stops the indicator and shows no message.
        Kalle.get(ApiUrls.PERFORMANCE_STORE_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .param("time", time / 1000)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<PerformanceStore>>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<PerformanceStore>, String> response) {
                        // stores and page are replaced together, so later loadMore calls continue
                        // from this first page.
                        if (response.isSucceed()) {
                            // 数据加载完成
                            ListWrapper<PerformanceStore> wrapper = response.succeed();

                            // 获取列表
                            stores = wrapper.getDataList();
                            // 获取分页数据
                            page = wrapper.getPage();

                            // 显示数据
                            presenter.showStores(stores);
                            // 更新页脚
                            presenter.updateFooter(stores == null || stores.isEmpty(),
                                    page.getCurrentPage() < page.getPageCount());
                        }
                        // 停止刷新
                        presenter.setRefreshing(false);
                    }
                });
    }

    /**
     * 加载绩效
     */
    public final void loadPerformance() {
        // Sends the same time / 1000 value as loadStores, so the summary and the list cover one
        // period. Both this callback and the list's call setRefreshing(false), so the indicator
        // goes off when the first of the two responses arrives.
        Kalle.get(ApiUrls.PERFORMANCE_DATA)
                .param("type_id", 3) // 门店
                .param("time", time / 1000)
                .tag(this)
                .perform(new MessageCallback<PerformanceData>(getContext()) {
                    @Override
                    public void onResponse(SimpleResponse<PerformanceData, String> response) {
                        // A failed response skips showSummary and shows no message.
                        if (response.isSucceed()) {
                            // 数据加载完成
                            PerformanceData data = response.succeed();
                            // 显示绩效
                            presenter.showSummary(data);
                        }
                        // 停止刷新
                        presenter.setRefreshing(false);
                    }
                });
    }

    // *********************************************************************************************
    // 事件处理
    // *********************************************************************************************

    @Override
    public void openStore(int position) {
        // 跳转到门店详情预览
        ARouter.getInstance().build("/app/store/details")
                .withString("KEY_STORE_ID", stores.get(position).getId())
                .navigation();
    }

    /**
     * Fires the two requests back to back without waiting, so their responses may arrive in either
     * order. Each callback updates only its own part of the screen.
     */
    @Override
    public void loadData() {
        // 加载列表
        loadStores();
        // 加载绩效
        loadPerformance();
    }

    /**
     * Requests the page after the stored one: with currentPage 1 of 4 it asks for 2, then reports
     * hasMore as 2 < 4. This needs page from a successful loadStores.
     */
    @Override
    public void loadMore() {
        // 加载更多门店
        Kalle.get(ApiUrls.PERFORMANCE_STORE_LIST)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .param("time", time / 1000)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<PerformanceStore>>(getContext()) {

                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<PerformanceStore>, String> response) {
                        // On success, rows are added to the same stores list shown earlier and
                        // page moves on. On failure, both stay as they were and the error text is
                        // shown. Either way the list is redrawn and the footer is recomputed from
                        // the current page.
                        if (response.isSucceed()) {
                            // 成功
                            ListWrapper<PerformanceStore> wrapper = response.succeed();
                            // 附加数据
                            List<PerformanceStore> dataList = wrapper.getDataList();
                            // A null data list appends nothing, but page still advances.
                            if (dataList != null) {
                                stores.addAll(dataList);
                            }
                            // 更新分页数据
                            page = wrapper.getPage();
                        } else {
                            // 失败
                            presenter.showMessage(response.failed());
                        }
                        // 刷新列表
                        presenter.notifyStoresChanged();
                        // 更新页脚
                        presenter.updateFooter(stores == null || stores.isEmpty(),
                                page.getCurrentPage() < page.getPageCount());
                    }
                });
    }

    // *********************************************************************************************
    // 生命周期
    // *********************************************************************************************

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on presenter from onViewCreated, which runs earlier in the fragment lifecycle.
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, time keeps its default of 0, so both requests are sent with time 0.
        if (bundle != null) {
            time = bundle.getLong(TIME);
        }
        // 显示正在刷新
        presenter.setRefreshing(true);
        // 加载数据
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed only for layout parameters; the fragment manager attaches the
        // view.
        return inflater.inflate(R.layout.fragment_performance_shop, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // PerformanceShopView is the concrete presenter on the inflated root, and it calls back
        // into this fragment as a PerformanceShopView2.
        presenter = new PerformanceShopView(view, PerformanceShopFragment.this);
    }
}
