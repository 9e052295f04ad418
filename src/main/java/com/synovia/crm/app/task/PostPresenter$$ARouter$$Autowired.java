/*
 * Copies launch extras from PostPresenter's Intent into its package-private fields when ARouter
 * injection runs, using the keys KEY_INTEGER, KEY_LONG and KEY_STRING.
 */
package com.synovia.crm.app.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostPresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostPresenter substitute = (PostPresenter)target;
    // Absent int or long extras keep the fields' current values, while an absent string extra sets
    // staffUserId to null.
    substitute.typeId = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.typeId);
    substitute.monthTime = substitute.getIntent().getLongExtra("KEY_LONG", substitute.monthTime);
    substitute.staffUserId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
