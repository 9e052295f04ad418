/*
 * ARouter calls this injector on a TalentActivity to fill mCompanyId from the Intent that started
 * it, and it looks up a SerializationService along the way.
 */
package com.synovia.crm.app.person.company.talent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TalentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TalentActivity substitute = (TalentActivity)target;
    // A missing extra leaves mCompanyId null, because getStringExtra returns null for an absent
    // key.
    substitute.mCompanyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
  }
}
