/*
 * Fills CheckBrandActivity.categories from the launching intent's "KEY_DATA" extra; the
 * SerializationService lookup is only stored in a field.
 */
package com.synovia.crm.app.store.brand.check;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class CheckBrandActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckBrandActivity substitute = (CheckBrandActivity)target;
    // A missing extra leaves categories null, and the raw cast performs no element type check.
    substitute.categories = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_DATA");
  }
}
