/*
 * Copies launch extras into SearchStoreActivity's fields when ARouter injects it. Each int and
 * boolean read passes the field's current value as its default, so a missing extra leaves that
 * field unchanged. location has no default and becomes null if KEY_OBJECT is absent.
 */
package com.synovia.crm.app.store.select.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchStoreActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchStoreActivity substitute = (SearchStoreActivity)target;
    substitute.storeType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.storeType);
    substitute.index = substitute.getIntent().getIntExtra("KEY_INDEX", substitute.index);
    substitute.objectType = substitute.getIntent().getIntExtra("KEY_OBJECT_TYPE", substitute.objectType);
    substitute.flag = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.flag);
    substitute.location = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
