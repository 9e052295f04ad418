/*
 * Router injector for StockActivity: it copies the launch intent's "KEY_STORE_ID" string extra
 * into the activity's storeId. The target is cast, so passing any other object throws
 * ClassCastException.
 */
package com.synovia.crm.app.store.stock;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class StockActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    StockActivity substitute = (StockActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
