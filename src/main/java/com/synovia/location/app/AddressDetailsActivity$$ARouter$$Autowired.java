/*
 * Fills AddressDetailsActivity's fields from its launch Intent when ARouter injection runs. The
 * area list comes from the KEY_OBJECT extra and the area text from KEY_STRING. Before that, it
 * fetches ARouter's SerializationService.
 */
package com.synovia.location.app;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressDetailsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressDetailsActivity substitute = (AddressDetailsActivity)target;
    // The extra is read as a Serializable and cast without a check to a list of Area, so it is
    // null when the extra is absent.
    substitute.selectedAreas = (java.util.ArrayList<com.synovia.data.entity.area.Area>)substitute.getIntent().getSerializableExtra("KEY_OBJECT");
    substitute.areaText = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
