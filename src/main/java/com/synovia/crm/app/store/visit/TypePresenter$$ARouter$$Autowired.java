/*
 * Sets TypePresenter.keyString from the "KEY_STRING" extra of the activity's launching Intent when
 * ARouter injects into it, and also looks up ARouter's SerializationService.
 */
package com.synovia.crm.app.store.visit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TypePresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TypePresenter substitute = (TypePresenter)target;
    // If the Intent has no such extra, getStringExtra returns null and keyString becomes null.
    substitute.keyString = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
