package app.stock.statistics2;

import com.synovia.mvp.BaseView;

/**
 * Define the Stock Statistics's contract.
 */

public interface StockStatisticsContract extends BaseView {

    // 展示日期选择器
    void showDatePicker();

    // 加载统计数据
    void loadStatistics();
}
