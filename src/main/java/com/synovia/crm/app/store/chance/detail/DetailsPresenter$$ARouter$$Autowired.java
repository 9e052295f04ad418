/*
 * Copies the "KEY_STORE_ID" string extra from the launching intent into the target's storeId
 * field, after first fetching the router's SerializationService. The target passed in must be a
 * DetailsPresenter, or the cast fails.
 */
package com.synovia.crm.app.store.chance.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsPresenter substitute = (DetailsPresenter)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
