/*
 * Copies launch extras from the incoming Intent into a ClockInActivity's public fields when
 * ARouter injects it, which ClockInActivity requests in onCreate through
 * ARouter.getInstance().inject(this).
 */
package com.synovia.crm.app.sign.clockin;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ClockInActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.synovia.crm.app.sign.clockin.ClockInActivity substitute = (com.synovia.crm.app.sign.clockin.ClockInActivity)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STRING");
    // Integer extras fall back to the field's current value when absent, so signType and
    // objectType stay 0 unless sent. Missing string extras become null.
    substitute.signType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.signType);
    substitute.objectType = substitute.getIntent().getIntExtra("KEY_OBJECT_TYPE", substitute.objectType);
    substitute.clockId = substitute.getIntent().getStringExtra("KEY_CLOCK_ID");
  }
}
