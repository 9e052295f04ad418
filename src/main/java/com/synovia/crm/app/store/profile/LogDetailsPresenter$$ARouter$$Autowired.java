/*
 * When ARouter injection runs, fills LogDetailsPresenter.syncLog from the parcelable KEY_OBJECT
 * extra of the launching intent. It first looks up the SerializationService from ARouter.
 */
package com.synovia.crm.app.store.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogDetailsPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogDetailsPresenter substitute = (LogDetailsPresenter)target;
    // If the intent has no such extra, syncLog is left null.
    substitute.syncLog = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
