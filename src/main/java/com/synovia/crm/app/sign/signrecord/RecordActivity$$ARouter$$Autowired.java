/*
 * Runs when ARouter injects RecordActivity: it first looks up the SerializationService through
 * ARouter, then copies the launch Intent's extras into the activity's public fields. A missing
 * String extra sets its field to null. A missing boolean, long or int extra leaves that field at
 * its current value.
 */
package com.synovia.crm.app.sign.signrecord;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecordActivity substitute = (RecordActivity)target;
    substitute.staffId = substitute.getIntent().getStringExtra("KEY_STAFF_ID");
    substitute.staffName = substitute.getIntent().getStringExtra("KEY_STAFF_NAME");
    substitute.subId = substitute.getIntent().getStringExtra("KEY_SUB_ID");
    substitute.flag = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.flag);
    substitute.time = substitute.getIntent().getLongExtra("KEY_LONG", substitute.time);
    substitute.selectedTab = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.selectedTab);
  }
}
