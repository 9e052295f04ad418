/*
 * Fills BrowserActivity's url and data fields from the launching intent's KEY_URL and KEY_DATA
 * string extras when ARouter injects the activity. The fields stay null if an extra is missing.
 */
package com.synovia.crm.app.browser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrowserActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the serialization service before the fields are read from the intent.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrowserActivity substitute = (BrowserActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("KEY_URL");
    substitute.data = substitute.getIntent().getStringExtra("KEY_DATA");
  }
}
