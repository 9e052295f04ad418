/*
 * Activity for the detail screen of one sync log. It sets the activity_log_details layout and
 * creates a LogDetailsView bound to itself. It then lets ARouter fill syncLog from the intent and
 * asks the view to render that log.
 */
package com.synovia.crm.app.store.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.SyncLog;

import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import store.profile.SyncPresenter;
import store.profile.SyncView;

public class LogDetailsPresenter extends BaseActivity implements SyncView {

    public SyncLog syncLog;

    public SyncPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_details);

        view = new LogDetailsView(this, this);

        // Injection must happen before showSyncLog, which reads syncLog straight away.
        ARouter.getInstance().inject(this);
        view.showSyncLog(syncLog);
    }
}
