package com.synovia.crm.app.inventory.uninventory;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

/**
 * Fills TeamActivity fields from its launch intent. Only seriesId is read.
 */
public class TeamActivity$$ARouter$$Autowired implements g_2 {
    public SerializationService serializationService;

    @Override
    public void inject(Object object) {
        serializationService = a_2.b().a(SerializationService.class);
        TeamActivity teamActivity = (TeamActivity) object;
        teamActivity.seriesId = teamActivity.getIntent().getStringExtra("KEY_SERIES_ID");
    }
}
