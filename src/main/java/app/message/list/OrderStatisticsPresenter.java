package app.message.list;

import android.app.Activity;

import com.synovia.crm.app.message.entity.Statistics;

import com.synovia.mvp.BasePresenter;

public abstract class OrderStatisticsPresenter extends BasePresenter<OrderStatisticsView> {

    public OrderStatisticsPresenter(Activity activity, OrderStatisticsView orderStatisticsView) {
        super(activity, orderStatisticsView);
    }

    /**
     * Takes a long count, while the view's showOrderCount takes an int.
     */
    public abstract void setCount(long count);

    public abstract void setLoading(boolean loadState);

    public abstract void showStatistics(Statistics statistics);
}
