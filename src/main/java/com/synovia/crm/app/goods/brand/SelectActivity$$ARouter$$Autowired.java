/*
 * Fills SelectActivity's fields from its launch Intent. maxSelect comes from the int extra
 * KEY_INTEGER and keeps its current value when that extra is absent. initialBrands comes from the
 * Serializable extra KEY_OBJECT, cast to a GoodsBrand list.
 */
package com.synovia.crm.app.goods.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter 参数自动注入
 */
public class SelectActivity$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectActivity substitute = (SelectActivity) target;
    substitute.maxSelect = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.maxSelect);
    substitute.initialBrands = (java.util.ArrayList<com.synovia.crm.app.goods.brand.entity.GoodsBrand>) substitute.getIntent().getSerializableExtra("KEY_OBJECT");
  }
}
