package com.synovia.crm.app.store.contract.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class EditActivity$$ARouter$$Autowired implements g_2 {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = a_2.b().a(SerializationService.class);
        EditActivity substitute = (EditActivity) target;
        // Runs from the Inject step in onCreate. The contract comes from the parcelable
        // "KEY_OBJECT" extra and the store id from "KEY_STORE_ID"; each is null when its extra is
        // absent.
        substitute.contract = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
