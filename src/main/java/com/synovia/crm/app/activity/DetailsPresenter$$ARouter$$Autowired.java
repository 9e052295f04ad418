/*
 * Copies launch-intent extras into a DetailsPresenter's fields when inject is called with that
 * activity. ARouter's inject in DetailsPresenter.onCreate runs it before the fragments that read
 * these fields are built.
 */
package com.synovia.crm.app.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DetailsPresenter substitute = (DetailsPresenter)target;
    // The field's current value is the default, so a missing int extra leaves mInitialTab or
    // mSubId unchanged.
    substitute.mInitialTab = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.mInitialTab);
    substitute.mSubId = substitute.getIntent().getIntExtra("KEY_SUB_ID", substitute.mSubId);
    // There is no default here, so an absent KEY_STRING makes keyString null.
    substitute.keyString = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
