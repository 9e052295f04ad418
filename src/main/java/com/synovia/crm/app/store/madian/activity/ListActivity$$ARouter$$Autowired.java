package com.synovia.crm.app.store.madian.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class ListActivity$$ARouter$$Autowired implements g_2 {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        ListActivity substitute = (ListActivity) target;
        // storeId stays null when the intent has no KEY_STORE_ID extra.
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
