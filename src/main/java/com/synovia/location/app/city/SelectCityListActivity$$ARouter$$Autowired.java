/*
 * Fills SelectCityListActivity's initialAreas from the KEY_OBJECT extra of its launch Intent when
 * ARouter injection runs, after first fetching ARouter's SerializationService.
 */
package com.synovia.location.app.city;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectCityListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectCityListActivity substitute = (SelectCityListActivity)target;
    // Unchecked cast from a Serializable extra; the result is null when the extra is absent.
    substitute.initialAreas = (java.util.ArrayList<com.synovia.data.entity.area.Area>)substitute.getIntent().getSerializableExtra("KEY_OBJECT");
  }
}
