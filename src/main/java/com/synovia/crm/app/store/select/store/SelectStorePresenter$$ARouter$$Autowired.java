/*
 * Reads the KEY_INTEGER extra into SelectStorePresenter.mode when ARouter injects it, keeping the
 * field's current value, 0 unless set, if the extra is absent.
 */
package com.synovia.crm.app.store.select.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectStorePresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectStorePresenter substitute = (SelectStorePresenter)target;
    substitute.mode = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mode);
  }
}
