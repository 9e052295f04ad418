package com.synovia.crm.app.store.cooperation;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class ListPresenter$$ARouter$$Autowired implements g_2 {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        ListPresenter substitute = (ListPresenter) target;
        // Only the store id is injected, from "KEY_STORE_ID"; it is null when the extra is absent.
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
