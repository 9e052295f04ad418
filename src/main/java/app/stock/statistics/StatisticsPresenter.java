package app.stock.statistics;

import android.app.Activity;

import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.app.order.entity.StoreStockStatistics;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Loads the overall stock statistics and the per-store list; keyword and date range are set
 * separately, then refresh reloads.
 */
public abstract class StatisticsPresenter extends BasePresenter<StatisticsView> {

    public StatisticsPresenter(Activity activity, StatisticsView mView) {
        super(activity, mView);
    }

    /**
     * showLoading lets a reload run without the progress state.
     */
    public abstract void requestStatistics(boolean isRefresh, boolean showLoading);

    public abstract void showStatistics(StockStatistics statistics);

    public abstract void requestStores(boolean checkResult);

    public abstract void showStoreStatistics(List<StoreStockStatistics> list);

    public abstract void setKeyword(String key);

    public abstract void refresh();

    public abstract void setStartDate(String startDate);

    public abstract void setEndDate(String endDate);

}
