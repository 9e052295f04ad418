/*
 * Fills CompanyActivity.companyId from the launching Intent's KEY_COMPANY_ID string extra when
 * ARouter injects the activity, which must happen before the id is handed to its fragments.
 */
package com.synovia.crm.app.person.company;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyActivity substitute = (CompanyActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
  }
}
