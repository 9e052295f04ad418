package com.synovia.crm.app.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class SelectStorePresenter$$ARouter$$Autowired implements g_2 {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        SelectStorePresenter substitute = (SelectStorePresenter) target;

        // The boolean extras fall back to the field's current value, which is false unless set
        // earlier. KEY_BOOLEAN sets selectable and KEY_OBJECT sets checkable.
        substitute.activityId = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.selectable = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.selectable);
        substitute.checkable = substitute.getIntent().getBooleanExtra("KEY_OBJECT", substitute.checkable);
    }
}
