/*
 * Fills CloseActivity's shopId from the launching intent's "KEY_STORE_ID" string extra when
 * ARouter injects the activity. It also fetches a SerializationService, which nothing here reads.
 */
package com.synovia.crm.app.store.close;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloseActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloseActivity substitute = (CloseActivity)target;
    // Left null when the intent has no such extra.
    substitute.shopId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
