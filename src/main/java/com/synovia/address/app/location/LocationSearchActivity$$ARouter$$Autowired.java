/*
 * Copies the "KEY_STRING" intent extra into LocationSearchActivity.keyword when ARouter injects
 * that activity.
 */
package com.synovia.address.app.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    /**
     * Method autowire.
     */
    LocationSearchActivity substitute = (LocationSearchActivity)target;
    // getStringExtra gives null when the extra is absent, so keyword is then null.
    substitute.keyword = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
