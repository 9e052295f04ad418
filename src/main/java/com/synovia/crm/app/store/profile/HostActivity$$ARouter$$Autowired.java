/*
 * When ARouter injection runs, fills HostActivity.storeId from the KEY_STORE_ID string extra of
 * the launching intent. It first fetches the SerializationService from ARouter, on every call.
 */
package com.synovia.crm.app.store.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HostActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HostActivity substitute = (HostActivity)target;
    // If the intent lacks the extra, storeId stays null and is passed on as null.
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
