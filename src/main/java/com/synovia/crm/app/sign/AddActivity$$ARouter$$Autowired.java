/*
 * Copies launch-intent extras into an AddActivity when ARouter injects it. "KEY_INTEGER" goes to
 * type and "KEY_INTENGER_IS_INVENTORY" to inventory, each keeping the field's current value when
 * the extra is absent. The parcelable "KEY_DATA" goes to store.
 */
package com.synovia.crm.app.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.crm.app.store.entity.StoreInfo;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddActivity substitute = (AddActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.type);
    // Unlike the two int fields, store has no fallback, so it becomes null when the intent carries
    // no "KEY_DATA" extra.
    substitute.store = (StoreInfo) substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.inventory = substitute.getIntent().getIntExtra("KEY_INTENGER_IS_INVENTORY", substitute.inventory);
  }
}
