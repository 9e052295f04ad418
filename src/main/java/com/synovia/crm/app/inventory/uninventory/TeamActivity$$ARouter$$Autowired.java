/*
 * Fills the route extras of a TeamActivity. inject casts its argument, so it must be a
 * TeamActivity, and copies the "KEY_SERIES_ID" string extra into seriesId, which stays null when
 * that extra is absent.
 */
package com.synovia.crm.app.inventory.uninventory;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TeamActivity teamActivity = (TeamActivity) object;
        teamActivity.seriesId = teamActivity.getIntent().getStringExtra("KEY_SERIES_ID");
    }
}
