package app.sign.ui;

import com.synovia.mvp.BaseView;

/**
 * 打卡地图的视图。
 */
public interface SignMapView extends BaseView {

    /**
     * 中心显示我的位置。
     */
    void centerMap();
}
