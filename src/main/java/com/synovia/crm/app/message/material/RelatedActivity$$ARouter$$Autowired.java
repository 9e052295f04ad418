package com.synovia.crm.app.message.material;

import com.alibaba.android.arouter.facade.service.SerializationService;

import d.a.a.a.d.e.ISyringe;
import d.a.a.a.e.ARouter;

public class RelatedActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.b().a(SerializationService.class);

    RelatedActivity substitute = (RelatedActivity) target;

    // Fills the notice id that RelatedActivity sends as notice_id. It is null if the intent has no
    // KEY_STRING extra.
    substitute.noticeId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
