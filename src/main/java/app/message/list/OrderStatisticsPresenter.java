package app.message.list;

import android.app.Activity;

import com.synovia.crm.app.message.entity.Statistics;

import com.synovia.mvp.BasePresenter;

public abstract class OrderStatisticsPresenter extends BasePresenter<OrderStatisticsView> {

    public OrderStatisticsPresenter(Activity activity, OrderStatisticsView orderStatisticsView) {
        super(activity, orderStatisticsView);
    }

    /**
     * Shows the date of the statistics, given in seconds.
     */
    public abstract void setDate(long timestamp);

    public abstract void setLoading(boolean loadState);

    public abstract void showStatistics(Statistics statistics);
}
