package app.sign.clockin.map;

import com.synovia.mvp.BaseView;

/**
 * 签到地图视图
 */
public interface ClockMapView extends BaseView {

    /**
     * Paired with hideLoading; the interface itself does not enforce that pairing.
     */
    void showLoading();

    void hideLoading();

    void showClockInCount(int count);

    void showVisitPlanCount(int count);

    /**
     * Zoom is set as an int level but read back through getCurrentZoom as a double.
     */
    void setZoomLevel(int zoomLevel);

    double getCurrentZoom();

    double getMapDistance();
}
