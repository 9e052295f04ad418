/*
 * Copies the KEY_COMPANY_ID string extra from a BrandActivity's launch intent into its companyId
 * field when ARouter injects that activity. BrandActivity.onCreate triggers this before it sends
 * its first request.
 */
package com.synovia.crm.app.person.company.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrandActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandActivity substitute = (BrandActivity)target;
    // If the intent carries no KEY_COMPANY_ID extra, companyId is left null.
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
  }
}
