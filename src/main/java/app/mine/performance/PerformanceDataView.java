package app.mine.performance;

import com.synovia.mvp.BaseView;

/**
 * Performance container screen; its only own call opens the month picker.
 */
public interface PerformanceDataView extends BaseView {

    // 选择月份
    void showMonthPicker();
}
