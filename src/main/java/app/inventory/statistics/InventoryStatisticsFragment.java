/*
 * Shows one store's inventory statistics. onCreateView inflates the layout, and onViewCreated
 * wraps it in a StoreInventoryStatiscsView that gets this fragment as its StoreMapView.
 * onActivityCreated then reads the store id from the arguments and sends the request. The reply
 * fills the stock list and the last inventory time, or shows the failure. The lifecycle order
 * matters, because loadData needs both statisticsView and storeId to be set first.
 */
package app.inventory.statistics;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.crm.R;
import app.base.BaseFragment;
import app.entity.ApiUrls;
import com.synovia.crm.app.inventory.entity.InventoryStatistics;
import com.synovia.crm.app.inventory.inventorystaitstics.StoreInventoryStatiscsView;
import app.store.presenter.StoreMapView;
import app.util.DateUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleCallback;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

/**
 * <p> description:店铺库存统计
 */

public class InventoryStatisticsFragment extends BaseFragment implements StoreMapView {

    public StoreInventoryStatiscsView statisticsView;
    public String storeId;

    /**
     * The id is stored under KEY_STORE_ID, the key onActivityCreated reads back, so the fragment
     * must be built here. With the bare constructor, getArguments returns null.
     */
    public static InventoryStatisticsFragment newInstance(String storeId) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_STORE_ID", storeId);
        InventoryStatisticsFragment fragment = new InventoryStatisticsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public InventoryStatisticsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_statistics, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here, before onActivityCreated uses the field; passing this makes the fragment the
        // wrapper's StoreMapView.
        statisticsView = new StoreInventoryStatiscsView(view, this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        storeId = bundle.getString("KEY_STORE_ID");
        // The indicator goes on before the request and stays on until onResponse turns it off.
        statisticsView.setRefreshing(true);
        loadData();
    }

    @Override
    public void loadData() {
        // This is public through StoreMapView, so it can run again after the first load, and each
        // call sends a new request. The tag lets onDestroy cancel it, so no reply reaches a
        // detached fragment.
        UrlRequest.Api builder = Kalle.get(ApiUrls.INVENTORY_STATISTICS);
        builder.param("shop_id", storeId);
        builder.tag(this);
        ((SimpleUrlRequest.Api) builder).perform(new SimpleCallback<InventoryStatistics>() {

            @Override
            public void onResponse(SimpleResponse<InventoryStatistics, String> response) {
                if (response.isSucceed()) {
                    InventoryStatistics inventoryStatistics = response.succeed();
                    List<InventoryStatistics.StatisticsStockBean> stockBeans = inventoryStatistics.getStatisticsStock();
                    statisticsView.showStockList(stockBeans);
                    // A stock time of zero hides the line. The text is still set below, where for
                    // example 90 seconds becomes 90000 milliseconds before formatting.
                    statisticsView.setLastInventoryTimeVisible(inventoryStatistics.getLastStockTime() != 0);
                    // the stock time is in seconds, the formatter takes milliseconds
                    statisticsView.setLastInventoryTime(getString(R.string.item_last_inventory_time,
                            DateUtils.formatDate(inventoryStatistics.getLastStockTime() * 1000L, "yyyy-MM-dd HH:mm:ss")));
                } else {
                    statisticsView.showError(response.failed());
                }
                // Runs after both branches, so the indicator stops whether the request succeeded
                // or failed.
                statisticsView.setRefreshing(false);
            }
        });
    }
}
