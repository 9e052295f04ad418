package app.mine.trace;

import com.synovia.mvp.BaseView;

/**
 * Presenter Role: 筛选view
 */

public interface TraceFilterView extends BaseView {
    /**
     * 显示时间
     */
    void showTimePicker();

    /**
     * 显示团队
     */
    void showTeamPicker();
}
