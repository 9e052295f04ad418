/*
 * Fills ListPresenter.storeId from the launching Intent's KEY_STORE_ID string extra when ARouter
 * injects the activity. The cast requires inject to receive a ListPresenter.
 */
package com.synovia.crm.app.store.diagnose;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListPresenter substitute = (ListPresenter)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
