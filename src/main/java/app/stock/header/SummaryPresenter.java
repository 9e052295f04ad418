/*
 * Abstract presenter for SummaryView: subclasses show a single StockStatistics summary, the month
 * text, the member name and refresh state, plus a member-selection prompt that receives the staff
 * name.
 */
package app.stock.header;

import android.app.Activity;

import com.synovia.crm.app.order.entity.StockStatistics;

import com.synovia.mvp.BasePresenter;

/**
 * Shows one StockStatistics summary, the month and member labels and the refresh state.
 */
public abstract class SummaryPresenter extends BasePresenter<SummaryView> {

    public SummaryPresenter(Activity activity, SummaryView mView) {
        super(activity, mView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showStatistics(StockStatistics statistics);

    public abstract void setTimeText(String timeText);

    public abstract void showSelectMember(String staffName);

    public abstract void setMemberName(String staffName);

}
