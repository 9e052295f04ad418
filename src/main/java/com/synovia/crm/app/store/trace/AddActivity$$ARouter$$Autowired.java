/*
 * Copies AddActivity's launch extras into its fields when ARouter injects it, and looks up
 * ARouter's SerializationService first.
 */
package com.synovia.crm.app.store.trace;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddActivity substitute = (AddActivity)target;
    // The field's current value is the default, so a missing boolean or int extra leaves it
    // unchanged; a missing string extra sets the field to null.
    substitute.isTalent = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.isTalent);
    substitute.source = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.source);
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.storeName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
  }
}
