package com.synovia.crm.app.store.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.g_2;
import d.a.a.a.e.a_2;

public class LogDetailsPresenter$$ARouter$$Autowired implements g_2 {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.b().a(SerializationService.class);
    // The cast means only a LogDetailsPresenter may be passed. A missing KEY_OBJECT extra leaves
    // syncLog null.
    LogDetailsPresenter substitute = (LogDetailsPresenter)target;
    substitute.syncLog = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
