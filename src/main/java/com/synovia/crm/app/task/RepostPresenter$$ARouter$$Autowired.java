/*
 * When ARouter.inject is called, fills RepostPresenter.record from the parcelable extra KEY_OBJECT
 * of the activity's launch intent. The target must be a RepostPresenter or the cast fails, and a
 * missing extra leaves record null.
 */
package com.synovia.crm.app.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RepostPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RepostPresenter substitute = (RepostPresenter)target;
    substitute.record= (com.synovia.crm.app.task.entity.TaskRecord) substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
