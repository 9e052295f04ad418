/*
 * Sets RelatedActivity's noticeId from the "KEY_STRING" string extra of the intent that launched
 * it. inject has to run after the activity has its intent and before noticeId is read.
 */
package com.synovia.crm.app.message.material;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RelatedActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);

    RelatedActivity substitute = (RelatedActivity) target;

    substitute.noticeId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
