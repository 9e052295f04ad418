/*
 * Fills SelectAddressActivity.selectedPoi from the launching intent's "KEY_DATA" parcelable when
 * ARouter.inject runs in the activity's onCreate. It also looks up a SerializationService through
 * ARouter navigation.
 */
package com.synovia.crm.app.store.address;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectAddressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAddressActivity substitute = (SelectAddressActivity)target;
    // Leaves selectedPoi null when the intent has no such extra, which the activity treats as no
    // preselected POI.
    substitute.selectedPoi = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
