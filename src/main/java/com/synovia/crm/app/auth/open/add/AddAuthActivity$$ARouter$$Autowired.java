package com.synovia.crm.app.auth.open.add;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

/**
 * Copies intent extras into the AddAuthActivity fields.
 */
public class AddAuthActivity$$ARouter$$Autowired implements g_2 {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        AddAuthActivity substitute = (AddAuthActivity) target;
        // Reads the KEY_STRING extra. storeId is null when the caller did not put it.
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
