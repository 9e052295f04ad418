package app.task;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the monthly timer list: load the timers, or open the timer at a position.
 */
public interface TaskStatusView extends BaseView {

    /**
     * 打开指定位置的计时
     */
    void openTimer(int position);

    /**
     * 加载计时列表
     */
    void loadTimers();
}
