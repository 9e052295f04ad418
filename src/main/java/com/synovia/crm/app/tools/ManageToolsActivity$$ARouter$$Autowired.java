/*
 * Fills ManageToolsActivity.toolSet from the "KEY_DATA" parcelable extra of the launching intent.
 * The activity calls this through ARouter inject before it reads toolSet. It also looks up
 * ARouter's serialization service.
 */
package com.synovia.crm.app.tools;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManageToolsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManageToolsActivity substitute = (ManageToolsActivity)target;
    substitute.toolSet = substitute.getIntent().getParcelableExtra("KEY_DATA");
  }
}
