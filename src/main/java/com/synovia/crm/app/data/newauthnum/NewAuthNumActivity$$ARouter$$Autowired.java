/*
 * Fills the activity's staffId, subId and staffName fields from string extras of its launching
 * Intent under KEY_STAFF_ID, KEY_STRING and KEY_STAFF_NAME, after fetching the serialization
 * service from ARouter; a missing extra leaves its field null.
 */
package com.synovia.crm.app.data.newauthnum;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewAuthNumActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewAuthNumActivity substitute = (NewAuthNumActivity)target;
    substitute.staffId = substitute.getIntent().getStringExtra("KEY_STAFF_ID");
    substitute.subId = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.staffName = substitute.getIntent().getStringExtra("KEY_STAFF_NAME");
  }
}
