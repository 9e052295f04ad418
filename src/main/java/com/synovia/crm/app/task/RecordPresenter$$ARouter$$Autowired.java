/*
 * Fills RecordPresenter's taskId from the "KEY_STRING" string extra of its launching intent when
 * ARouter injects the activity. The serialization service is fetched from ARouter on each inject.
 */
package com.synovia.crm.app.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordPresenter substitute = (RecordPresenter)target;
    // taskId becomes null when the intent carries no such extra.
    substitute.taskId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
