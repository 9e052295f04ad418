/*
 * Fills a LocationSearchActivity from its launching intent through ARouter's ISyringe contract.
 * inject looks up the SerializationService, then copies the "KEY_STRING" string extra into the
 * activity's city field, which stays null when that extra is absent.
 */
package com.synovia.location.app.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 地址搜索界面自动配置
 */
public class LocationSearchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationSearchActivity substitute = (LocationSearchActivity)target;
    substitute.city = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
