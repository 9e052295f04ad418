/*
 * Fills the talent picker's companyId and companyName fields from the string extras of the Intent
 * that started it.
 */
package com.synovia.crm.app.person.company.talent;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be the talent SelectActivity, because any other object makes this cast throw
    // ClassCastException.
    SelectActivity substitute = (SelectActivity) target;
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");

    substitute.companyName = substitute.getIntent().getStringExtra("KEY_COMPANY_NAME");

  }
}
