package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 今日打卡统计的视图。
 */
public interface TodaySignView extends BaseView {

    /**
     * 加载今日打卡统计。
     */
    void fetchTodaySign();
}
