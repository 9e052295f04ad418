package com.synovia.crm.app.data.newauthnum;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

/**
 * Copies the three string extras into the activity's fields; an absent extra leaves the field
 * null.
 */
public class NewAuthNumActivity$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    NewAuthNumActivity substitute = (NewAuthNumActivity)target;
    substitute.staffId = substitute.getIntent().getStringExtra("KEY_STAFF_ID");
    substitute.subId = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.staffName = substitute.getIntent().getStringExtra("KEY_STAFF_NAME");
  }
}
