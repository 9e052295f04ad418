package com.synovia.crm.app.store.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class HostActivity$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    // The cast means only a HostActivity may be passed. getStringExtra gives null when
    // KEY_STORE_ID is absent.
    HostActivity substitute = (HostActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
