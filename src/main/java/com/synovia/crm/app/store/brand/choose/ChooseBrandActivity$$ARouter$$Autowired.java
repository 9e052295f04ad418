/*
 * Copies three launch extras into ChooseBrandActivity: the category id, the row position and the
 * already selected brands.
 */
package com.synovia.crm.app.store.brand.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ChooseBrandActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseBrandActivity substitute = (ChooseBrandActivity)target;
    substitute.categoryId = substitute.getIntent().getStringExtra("KEY_STRING");
    // Falls back to the field's current value when the extra is absent, which is 0 on a fresh
    // activity.
    substitute.position = substitute.getIntent().getIntExtra("KEY_POSITION", substitute.position);
    // Null when the extra is absent; onCreate then replaces null with an empty list.
    substitute.selectedBrands = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_DATA");
  }
}
