/*
 * Fills DetailsActivity.companyId from the launching intent's KEY_COMPANY_ID string extra, after
 * looking up the router's SerializationService; ARouter's inject on the activity runs it.
 */
package com.synovia.crm.app.person.company;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsActivity substitute = (DetailsActivity)target;
    // An intent without that extra leaves companyId null.
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
  }
}
