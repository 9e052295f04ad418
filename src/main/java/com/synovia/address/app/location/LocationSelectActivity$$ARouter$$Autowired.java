/*
 * Fills the activity's fields from its launching intent when ARouter injects into it. The
 * "KEY_STRING" extra becomes searchKeyword and the "LOCATION" parcelable becomes location. Either
 * field is set to null when its extra is absent.
 */
package com.synovia.address.app.location;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.data.entity.MMLatLng;

public class LocationSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationSelectActivity substitute = (LocationSelectActivity)target;
    substitute.searchKeyword = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.location = (com.synovia.crm.data.entity.MMLatLng) substitute.getIntent().getParcelableExtra("LOCATION");
  }
}
