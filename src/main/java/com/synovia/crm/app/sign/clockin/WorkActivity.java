/*
 * Hosts the daily attendance screen. onCreate sets the layout, creates a SignPresenter with this
 * activity passed as both arguments, and attaches a WorkClockFragment under its class-name tag.
 * Location results are passed on to that fragment, and a recorded clock-in posts a SigningEvent,
 * returns RESULT_OK and closes the activity.
 */
package com.synovia.crm.app.sign.clockin;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;

import app.sign.clockin.ui.BaseSignActivity;
import app.sign.clockin.ui.SignPresenter;
import app.sign.clockin.ui.SignView;
import app.sign.clockin.ui.WorkClockFragment;

/**
 * 今日考勤
 */

public class WorkActivity extends BaseSignActivity implements SignView {
    public WorkClockFragment workFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_attendance);
        new SignPresenter(this, this);
        workFragment = (WorkClockFragment) getSupportFragmentManager()
                .findFragmentByTag(WorkClockFragment.class.getSimpleName());
        // The tag lookup comes first, so a recreated activity reuses the fragment the manager
        // restored instead of adding a second one.
        if (workFragment == null) {
            workFragment = WorkClockFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container, workFragment,
                    WorkClockFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void onClockRecorded() {
        // The event is posted on the default EventBus before the result is set and the activity
        // finishes.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.synovia.crm.SigningEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setLocationStatus(boolean success, String address) {
        // workFragment is assigned in onCreate, so this must not be called before onCreate has
        // run.
        workFragment.notifyResult(success, address);
    }
}
