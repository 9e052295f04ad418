package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 打卡地图的视图。
 */
public interface SignMapView extends BaseView {

    /**
     * 切换到另一页（列表或地图）。
     */
    void switchPage();
}
