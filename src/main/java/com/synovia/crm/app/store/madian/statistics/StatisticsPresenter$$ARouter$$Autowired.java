/*
 * Fills a StatisticsPresenter from the Intent that started it. inject casts the target and copies
 * the store id, name, code and share text extras into its fields; an absent extra leaves the
 * matching field null. It also looks up ARouter's SerializationService.
 */
package com.synovia.crm.app.store.madian.statistics;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StatisticsPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target other than a StatisticsPresenter fails here with a ClassCastException.
    StatisticsPresenter substitute = (StatisticsPresenter)target;
    substitute.mStoreId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.mStoreName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
    substitute.mStoreCode = substitute.getIntent().getStringExtra("KEY_STORE_CODE");
    substitute.mShareText = substitute.getIntent().getStringExtra("KEY_STRING");
  }
}
