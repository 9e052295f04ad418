/*
 * Fills ListActivity's companyId from the KEY_COMPANY_ID string extra and its brand from the
 * KEY_OBJECT parcelable extra of the launching intent.
 */
package com.synovia.crm.app.person.company.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.company.entity.ReportBrand;

public class ListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListActivity substitute = (ListActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
    // A missing extra leaves brand null.
    substitute.brand = (ReportBrand) substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
