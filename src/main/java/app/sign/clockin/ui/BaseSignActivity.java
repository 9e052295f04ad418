/*
 * Base for sign-in host activities; clock fragments cast their activity to it to report location
 * status and a finished clock-in.
 */
package app.sign.clockin.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;

public abstract class BaseSignActivity extends BaseActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void onClockRecorded();

    /**
     * BaseClockFragment passes false with the fetching hint while locating, and true once a fix
     * arrives.
     */
    public abstract void setLocationStatus(boolean warning, String location);
}
