package com.synovia.crm.app.store.madian.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

/**
 * Copies intent extras into StatisticsPresenter's fields. Callers must use these exact keys. An
 * absent extra leaves its field null.
 */
public class StatisticsPresenter$$ARouter$$Autowired implements g_2 {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    StatisticsPresenter substitute = (StatisticsPresenter)target;
    substitute.mStoreId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.mStoreName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
    substitute.mStoreCode = substitute.getIntent().getStringExtra("KEY_STORE_CODE");
    substitute.mShareText = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
