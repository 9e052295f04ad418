/*
 * Fills OpenAuthActivity's storeInfo from the launching intent's "KEY_DATA" parcelable extra when
 * ARouter injection runs on it. It first stores ARouter's SerializationService in a field.
 */
package com.synovia.crm.app.auth.open;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.store.entity.StoreInfo;

public class OpenAuthActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    OpenAuthActivity substitute = (OpenAuthActivity)target;
    substitute.storeInfo = (StoreInfo) substitute.getIntent().getParcelableExtra("KEY_DATA");

  }
}
