/*
 * Declares the rendering side used by StockStatisticsFragment. It is built on the fragment's root
 * View and its StockStatisticsContract, and it toggles a loading state, shows the yyyy-MM month
 * text and displays the loaded StockStatistics.
 */
package app.stock.statistics2;

import android.view.View;

import com.synovia.crm.app.data.entity.StockStatistics;

import com.synovia.mvp.BasePresenter;

/**
 * Define the Stock Statistics's presenter.
 */

public abstract class StockStatisticsPresenter extends BasePresenter<StockStatisticsContract> {

    public StockStatisticsPresenter(View rootView, StockStatisticsContract view) {
        super(rootView, view);
    }

    /*
     * 展示加载中
     */
    public abstract void setLoading(boolean loading);

    /*
     * 更新日期文本
     *
     * @param date 日期
     */
    public abstract void setDateText(String date);

    /*
     * 展示统计数据
     */
    public abstract void showStatistics(StockStatistics statistics);
}
