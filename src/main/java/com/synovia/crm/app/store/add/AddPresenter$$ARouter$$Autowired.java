package com.synovia.crm.app.store.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.crm.app.store.entity.StoreInfo;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class AddPresenter$$ARouter$$Autowired implements g_2 {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    AddPresenter t = (AddPresenter) target;
    // A missing KEY_STORE extra leaves storeInfo null, which puts AddPresenter in add mode.
    t.storeInfo = (StoreInfo) t.getIntent().getParcelableExtra("KEY_STORE");
    t.storeName = t.getIntent().getStringExtra("KEY_STORE_NAME");
  }
}
