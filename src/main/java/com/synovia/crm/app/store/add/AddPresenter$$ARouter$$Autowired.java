/*
 * Fills an AddPresenter from its launching intent: inject fetches the router's
 * SerializationService into its own field, then copies the parcelable under KEY_STORE into
 * storeInfo and the string under KEY_STORE_NAME into storeName.
 */
package com.synovia.crm.app.store.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.crm.app.store.entity.StoreInfo;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPresenter t = (AddPresenter) target;
    t.storeInfo = (StoreInfo) t.getIntent().getParcelableExtra("KEY_STORE");
    t.storeName = t.getIntent().getStringExtra("KEY_STORE_NAME");
  }
}
