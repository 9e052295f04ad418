/*
 * Fills a SearchAllActivity's routed fields from its launch intent when ARouter injects it:
 * mLocation from the "KEY_OBJECT" parcelable and mType from "KEY_INTEGER". When the integer extra
 * is absent, mType keeps its current value.
 */
package com.synovia.crm.app.store.select.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchAllActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchAllActivity substitute = (SearchAllActivity)target;
    substitute.mLocation = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
    substitute.mType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mType);
  }
}
