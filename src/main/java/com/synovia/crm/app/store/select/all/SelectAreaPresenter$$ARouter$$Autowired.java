/*
 * Fills a SelectAreaPresenter's mode from the "KEY_INTEGER" extra and its sourceType from
 * "KEY_TYPE" when ARouter injects it. A missing extra keeps the field's current value, which is 0
 * unless it was set earlier.
 */
package com.synovia.crm.app.store.select.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAreaPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAreaPresenter substitute = (SelectAreaPresenter)target;
    substitute.mode = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mode);
    substitute.sourceType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.sourceType);
  }
}
