package app.mine.performance;

import com.synovia.mvp.BaseView;

/**
 * Performance container screen; its only own call shows a loading state.
 */
public interface PerformanceDataView extends BaseView {

    // 显示加载
    void showMonthPicker();
}
