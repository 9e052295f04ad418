/*
 * Fills DetailsActivity.talentId from the launching intent's KEY_TALENT_ID extra when ARouter
 * injection runs on that activity.
 */
package com.synovia.crm.app.person.talent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsActivity substitute = (DetailsActivity)target;
    // getStringExtra returns null when the extra is absent, so talentId is null in that case.
    substitute.talentId = substitute.getIntent().getStringExtra("KEY_TALENT_ID");
  }
}
