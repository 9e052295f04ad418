package com.synovia.crm.app.store.address;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class SelectAddressActivity$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    SelectAddressActivity substitute = (SelectAddressActivity)target;
    // Fills selectedPoi from the KEY_DATA extra; it stays null when the extra is absent.
    substitute.selectedPoi = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
