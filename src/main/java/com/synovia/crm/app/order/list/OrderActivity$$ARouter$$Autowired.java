/*
 * Copies the extras of the intent that started an OrderActivity into that activity's public fields
 * when inject runs, which OrderActivity.onCreate triggers through ARouter. It first looks up the
 * serialization service. An absent int extra leaves orderType unchanged, while an absent string
 * extra sets its field to null.
 */
package com.synovia.crm.app.order.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    // The current field value is the fallback, so orderType stays at its default of 0 unless the
    // extra is present.
    substitute.orderType = substitute.getIntent().getIntExtra("KEY_ORDER_TYPE", substitute.orderType);
    substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    substitute.staffId = substitute.getIntent().getStringExtra("KEY_STAFF_ID");
    substitute.staffName = substitute.getIntent().getStringExtra("KEY_STAFF_NAME");
    substitute.subId = substitute.getIntent().getStringExtra("KEY_SUB_ID");
  }
}
