/*
 * Fills a UnAuthActivity's mStoreInfo from the StoreInfo parcelable stored under KEY_DATA in its
 * launching intent. UnAuthActivity calls ARouter's inject, which runs this, at the start of
 * onCreate.
 */
package com.synovia.crm.app.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.store.entity.StoreInfo;

public class UnAuthActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnAuthActivity substitute = (UnAuthActivity)target;
    substitute.mStoreInfo = (StoreInfo) substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
