package com.synovia.crm.app.store.trace;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.ISyringe;
import d.a.a.a.e.ARouter;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.b().a(SerializationService.class);
    AddActivity substitute = (AddActivity)target;
    // When their extras are absent, isTalent and source keep their current field values, while
    // storeId and storeName become null.
    substitute.isTalent = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.isTalent);
    substitute.source = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.source);
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.storeName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
  }
}
