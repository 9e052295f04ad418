/*
 * When ARouter injects a HostPresenter, this fills its date, tabIndex and type from the launch
 * Intent extras. Each field keeps its current value when its extra is absent.
 */
package com.synovia.crm.app.task;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HostPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HostPresenter substitute = (HostPresenter)target;
    substitute.date = substitute.getIntent().getLongExtra("KEY_LONG", substitute.date);
    substitute.tabIndex = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.tabIndex);
    // type comes from KEY_OBJECT, while tabIndex uses KEY_INTEGER.
    substitute.type = substitute.getIntent().getIntExtra("KEY_OBJECT", substitute.type);
  }
}
