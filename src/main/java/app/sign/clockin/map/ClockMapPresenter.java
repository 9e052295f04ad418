/*
 * Abstract presenter tied to an activity and a ClockMapView through BasePresenter; subclasses
 * decide how the sign type, camp and sign time are shown.
 */
package app.sign.clockin.map;

import android.app.Activity;

import com.synovia.crm.app.sign.entity.SignCamp;
import com.synovia.crm.app.sign.entity.SignType;

import com.synovia.mvp.BasePresenter;

/**
 * 签到地图
 */
public abstract class ClockMapPresenter extends BasePresenter<ClockMapView> {

    public ClockMapPresenter(Activity activity, ClockMapView view) {
        super(activity, view);
    }

    public abstract void showSignType(SignType signType);

    public abstract void showCamp(SignCamp signCamp);

    public abstract void showSignTime(String time);
}
