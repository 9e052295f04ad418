/*
 * Fills AreaPresenter's areas field from the launching intent's serializable extra under
 * KEY_OBJECT. When that extra is absent the field becomes null, which AreaPresenter treats as
 * nothing to show.
 */
package com.synovia.crm.app.user.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AreaPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AreaPresenter substitute = (AreaPresenter)target;
    substitute.areas = (ArrayList<com.synovia.crm.app.user.entity.StaffArea>)substitute.getIntent().getSerializableExtra("KEY_OBJECT");
  }
}
