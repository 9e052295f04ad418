/*
 * Fills AddActivity's talentInfo from the launching intent's KEY_TALENT parcelable extra when
 * ARouter injects the activity, after first fetching the SerializationService through ARouter.
 */
package com.synovia.crm.app.person.talent.trace;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.talent.entity.TalentInfo;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddActivity substitute = (AddActivity)target;
    // talentInfo is null if the intent carries no KEY_TALENT extra, and AddActivity.onCreate reads
    // it right after injection.
    substitute.talentInfo = (TalentInfo) substitute.getIntent().getParcelableExtra("KEY_TALENT");
  }
}
