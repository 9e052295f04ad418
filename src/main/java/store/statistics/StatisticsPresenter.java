/*
 * Abstract presenter for a StatisticsView; subclasses display loaded Statistics, toggle a loading
 * state and show a text message.
 */
package store.statistics;

import android.app.Activity;

import com.synovia.crm.app.store.madian.entity.Statistics;

import com.synovia.mvp.BasePresenter;

public abstract class StatisticsPresenter extends BasePresenter<StatisticsView> {
    public StatisticsPresenter(Activity activity, StatisticsView view) {
        super(activity, view);
    }
    public abstract void showStatistics(Statistics statistics);
    public abstract void setLoading(boolean loading);
    public abstract void showMessage(String message);
}
