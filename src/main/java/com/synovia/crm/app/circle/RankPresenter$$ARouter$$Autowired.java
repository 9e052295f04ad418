/*
 * Fills RankPresenter's fields from its launching intent: rankId from the "KEY_STRING" extra, null
 * when absent, and isShopRank from "KEY_BOOLEAN", keeping the field's current value when absent.
 * It also fetches the SerializationService from ARouter on each inject.
 */
package com.synovia.crm.app.circle;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RankPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankPresenter substitute = (RankPresenter) target;
    substitute.rankId = substitute.getIntent().getStringExtra("KEY_STRING");
    substitute.isShopRank = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.isShopRank);
  }
}
