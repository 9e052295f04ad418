package com.synovia.crm.app.activity.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class PosterDetailFormActivity$$ARouter$$Autowired implements g_2 {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        PosterDetailFormActivity substitute = (PosterDetailFormActivity)target;
        // This reads the same KEY_DATA extra as the single-page activity and is null when the
        // intent lacks it.
        substitute.poster = (com.synovia.crm.app.activity.entity.Poster) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
