package com.synovia.crm.app.store.diagnose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies KEY_STORE_ID and KEY_OBJECT from the starting intent into the target. A missing extra
 * leaves that field null.
 */
public class DiagnosePresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiagnosePresenter substitute = (DiagnosePresenter)target;
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.diagnose = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
