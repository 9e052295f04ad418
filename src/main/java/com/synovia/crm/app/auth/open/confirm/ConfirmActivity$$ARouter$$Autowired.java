/*
 * When ARouter inject is called, copies ConfirmActivity's launch extras into its fields: the dot
 * list from KEY_DATA, the shop id from KEY_STRING and the operation type from KEY_INTEGER.
 */
package com.synovia.crm.app.auth.open.confirm;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmActivity substitute = (ConfirmActivity)target;
    substitute.dots = (java.util.ArrayList<com.synovia.crm.app.auth.entity.UploadDot>)substitute.getIntent().getSerializableExtra("KEY_DATA");
    substitute.shopId = substitute.getIntent().getStringExtra("KEY_STRING");
    // Without this extra, operationType keeps its current value, which is 0 for a new activity.
    substitute.operationType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.operationType);
  }
}
