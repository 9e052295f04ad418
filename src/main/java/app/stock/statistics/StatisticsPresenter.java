package app.stock.statistics;

import android.app.Activity;

import com.synovia.crm.app.order.entity.StockStatistics;
import com.synovia.crm.app.order.entity.StoreStockStatistics;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows the overall stock statistics and the per-store list, the time and member labels, and
 * the refresh and load-more states; refresh redraws the list.
 */
public abstract class StatisticsPresenter extends BasePresenter<StatisticsView> {

    public StatisticsPresenter(Activity activity, StatisticsView mView) {
        super(activity, mView);
    }

    /**
     * Ends a load-more; hasMore tells whether more pages remain.
     */
    public abstract void finishLoadMore(boolean isEmpty, boolean hasMore);

    public abstract void showStatistics(StockStatistics statistics);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showStoreStatistics(List<StoreStockStatistics> list);

    public abstract void setTimeText(String timeText);

    public abstract void refresh();

    public abstract void showSelectMember(String staffName);

    public abstract void setMemberName(String staffName);

}
