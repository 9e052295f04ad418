package com.synovia.crm.app.store.diagnose;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

/**
 * Copies the KEY_OBJECT parcelable from the launching intent into record. ListPresenter.loadRecord
 * puts it there.
 */
public class ResultPresenter$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    ResultPresenter substitute = (ResultPresenter)target;
    substitute.record = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
