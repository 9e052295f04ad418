package com.synovia.crm.app.activity.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.crm.app.activity.entity.Poster;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class PosterDetailComActivity$$ARouter$$Autowired implements g_2 {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        PosterDetailComActivity substitute = (PosterDetailComActivity)target;
        // The Poster comes from the KEY_DATA parcelable extra. getParcelableExtra returns null
        // when that extra is missing.
        substitute.poster = (Poster) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
