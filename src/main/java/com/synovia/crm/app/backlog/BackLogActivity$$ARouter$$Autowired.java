/*
 * Copies the sub id, staff id and staff name extras from the launching intent into the activity's
 * fields when the activity calls ARouter's inject, after fetching the serialization service.
 */
package com.synovia.crm.app.backlog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BackLogActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BackLogActivity substitute = (BackLogActivity)target;
    // A missing extra leaves the field null, which the activity treats as no id.
    substitute.subId = substitute.getIntent().getStringExtra("KEY_SUB_ID");
    substitute.staffId = substitute.getIntent().getStringExtra("KEY_STAFF_ID");
    substitute.staffName = substitute.getIntent().getStringExtra("KEY_STAFF_NAME");
  }
}
