/*
 * Copies the extras of the intent that launched Add2Activity into its public fields when the
 * router injects that activity.
 */
package com.synovia.crm.app.person.talent.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Add2Activity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is an Add2Activity, and any other object throws
    // ClassCastException here.
    Add2Activity substitute = (Add2Activity)target;
    // A missing extra leaves its field null, and Add2Activity.onCreate reads a null talent as the
    // add-new case.
    substitute.talent = substitute.getIntent().getParcelableExtra("KEY_TALENT");
    substitute.mobile = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
    substitute.companyName = substitute.getIntent().getStringExtra("KEY_COMPANY_NAME");
  }
}
