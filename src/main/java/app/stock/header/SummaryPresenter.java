package app.stock.header;

import android.app.Activity;

import com.synovia.crm.app.order.entity.StockStatistics;

import com.synovia.mvp.BasePresenter;

/**
 * Loads one StockStatistics summary, filtered by keyword and a start and end date.
 */
public abstract class SummaryPresenter extends BasePresenter<SummaryView> {

    public SummaryPresenter(Activity activity, SummaryView mView) {
        super(activity, mView);
    }

    public abstract void requestStatistics(boolean isRefresh);

    public abstract void showStatistics(StockStatistics statistics);

    public abstract void setKeyword(String key);

    public abstract void setStartDate(String startDate);

    public abstract void setEndDate(String endDate);

}
