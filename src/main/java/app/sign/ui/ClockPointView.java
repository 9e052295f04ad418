package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 打卡位置列表的视图
 */
public interface ClockPointView extends BaseView {

    /**
     * 位置改变
     *
     * @param index 位置
     */
    void showClockPoint(int index);

    /**
     * 显示加载进度条
     */
    void showPointsLoading();
}
