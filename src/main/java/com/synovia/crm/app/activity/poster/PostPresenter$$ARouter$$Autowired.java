/*
 * Fills PostPresenter's launch fields from its Intent extras when ARouter injects it. The two
 * boolean reads fall back to the fields' current values when an extra is absent.
 */
package com.synovia.crm.app.activity.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostPresenter substitute = (PostPresenter) target;
    substitute.mActivityId = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.mSelectable = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.mSelectable);
    // The editable flag travels under KEY_OBJECT, the same key openStoreSelect writes it to.
    substitute.mEditable = substitute.getIntent().getBooleanExtra("KEY_OBJECT", substitute.mEditable);
  }
}
