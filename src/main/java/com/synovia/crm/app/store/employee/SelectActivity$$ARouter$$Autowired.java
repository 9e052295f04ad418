/*
 * Copies the launch extras of a SelectActivity into its fields when ARouter injects it: the store
 * id and name as strings and the shop type as an int.
 */
package com.synovia.crm.app.store.employee;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectActivity substitute = (SelectActivity)target;
    substitute.shopId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.storeName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
    // If the extra is absent, the field keeps its current value, 0 by default.
    substitute.shopType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.shopType);
  }
}
