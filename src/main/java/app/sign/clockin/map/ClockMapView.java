/*
 * Callbacks the sign-in map screen offers: clock-in actions, opening plans or points by position,
 * and current coordinates.
 */
package app.sign.clockin.map;

import com.synovia.mvp.BaseView;

/**
 * 签到地图视图
 */
public interface ClockMapView extends BaseView {

    void clockInOnSite();

    void clockInBySignType();

    void clockInWithPlan(int position);

    void openPlanMap(int position);

    void openClockPoint(int position);

    double getLongitude();

    double getLatitude();
}
