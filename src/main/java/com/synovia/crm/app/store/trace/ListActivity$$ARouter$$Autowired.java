/*
 * Copies the launching intent's string extras into a ListActivity's public fields: the store id,
 * the store name, and the owner user id, which comes from the "KEY_STRING" extra.
 */
package com.synovia.crm.app.store.trace;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Autowired helper
 */
public class ListActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ListActivity substitute = (ListActivity) target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.storeName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
    // A missing extra yields null, which ListActivity treats as shop mode.
    substitute.ownerUserId = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
