/*
 * Copies the company id and name from the launching Intent's KEY_COMPANY_ID and KEY_COMPANY_NAME
 * extras into an AddActivity whenever ARouter's inject is called on it. AddActivity.onCreate makes
 * that call after it builds its view.
 */
package com.synovia.crm.app.person.company.trace;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddActivity substitute = (AddActivity)target;
    // getStringExtra returns null for an absent extra, so a launch without these keys leaves both
    // fields null.
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
    substitute.companyName = substitute.getIntent().getStringExtra("KEY_COMPANY_NAME");
  }
}
