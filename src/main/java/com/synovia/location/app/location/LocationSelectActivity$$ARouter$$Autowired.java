/*
 * Fills a LocationSelectActivity from its launching intent via ARouter. After looking up the
 * SerializationService it copies the "KEY_STRING" string extra into city and the "LOCATION"
 * parcelable into location. Either stays null when its extra is absent, and searchInitialLocation
 * picks its starting point by which one is set.
 */
package com.synovia.location.app.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 地理位置选择界面自动配置
 */
public class LocationSelectActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationSelectActivity substitute = (LocationSelectActivity)target;
    substitute.city = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.location = substitute.getIntent().getParcelableExtra("LOCATION");
  }
}
