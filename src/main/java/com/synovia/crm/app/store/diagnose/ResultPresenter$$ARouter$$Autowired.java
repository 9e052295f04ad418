/*
 * Fills ResultPresenter.record from the launching Intent's KEY_OBJECT parcelable extra when
 * ARouter injects the activity. ListPresenter.loadRecord passes the fetched Record under that key.
 */
package com.synovia.crm.app.store.diagnose;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResultPresenter$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResultPresenter substitute = (ResultPresenter)target;
    substitute.record = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
  }
}
