/*
 * Injects routing arguments into a SearchActivity: it first looks up the serialization service
 * through ARouter, then copies the KEY_COMPANY_ID string extra of the activity's intent into
 * companyId.
 */
package com.synovia.crm.app.person.company.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
  }
}
