/*
 * Fills AddActivity's @Autowired fields from its launching Intent when ARouter.inject runs:
 * KEY_GOODS as a Parcelable GoodsInfo, and KEY_STORE_ID as a String. Absent extras leave the
 * fields null, which AddActivity reads as add mode.
 */
package com.synovia.crm.app.store.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddActivity substitute = (AddActivity)target;
    substitute.goodsInfo = substitute.getIntent().getParcelableExtra("KEY_GOODS");
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
  }
}
