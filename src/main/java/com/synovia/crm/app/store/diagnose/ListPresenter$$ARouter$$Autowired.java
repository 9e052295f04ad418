package com.synovia.crm.app.store.diagnose;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

/**
 * Copies the KEY_STORE_ID extra from the launching intent into storeId. If the extra is absent,
 * storeId stays null.
 */
public class ListPresenter$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    ListPresenter substitute = (ListPresenter)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
