/*
 * Fills DetailsActivity.report from the Parcelable extra KEY_COMPANY_REPORT when ARouter injects
 * the activity. DetailsActivity.onCreate runs this before it shows the details.
 */
package com.synovia.crm.app.person.company.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.company.entity.Report;

public class DetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsActivity substitute = (DetailsActivity)target;
    // When the extra is absent, report stays null.
    substitute.report = (Report)substitute.getIntent().getParcelableExtra("KEY_COMPANY_REPORT");
  }
}
