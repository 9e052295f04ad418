/*
 * Fills MapActivity's fields from its launching intent when ARouter injection runs: storeId from
 * the KEY_STORE_ID string extra, and objectType from the KEY_OBJECT_TYPE int extra, which falls
 * back to the field's current value.
 */
package com.synovia.crm.app.sign.map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MapActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MapActivity substitute = (MapActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.objectType = substitute.getIntent().getIntExtra("KEY_OBJECT_TYPE", substitute.objectType);
  }
}
