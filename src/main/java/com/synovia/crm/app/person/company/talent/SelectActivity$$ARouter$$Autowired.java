package com.synovia.crm.app.person.company.talent;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

/**
 * Copies the company id and name from the intent extras into the activity. Each one is null if its
 * extra is missing.
 */
public class SelectActivity$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    SelectActivity substitute = (SelectActivity) target;
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");

    substitute.companyName = substitute.getIntent().getStringExtra("KEY_COMPANY_NAME");

  }
}
