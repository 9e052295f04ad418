/*
 * View-side contract the statistic fragment drives: it toggles the loading state and renders the
 * fetched data items; failures go through the inherited showMessage.
 */
package app.launcher.statistic;

import android.view.View;

import com.synovia.crm.app.launcher.statistic.entity.DataSubBean;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class StatisticPresenter extends BasePresenter<StatisticContract> {

    public StatisticPresenter(View rootView, StatisticContract uiInterface) {
        super(rootView, uiInterface);
    }

    public abstract void showLoading(boolean isLoading);

    public abstract void renderData(List<DataSubBean> result);
}
