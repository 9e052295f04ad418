/*
 * Fills StorePurAnalyActity's route arguments from its launching intent: orderType from
 * KEY_ORDER_TYPE and storeId from KEY_STORE_ID.
 */
package com.synovia.crm.app.store.purchaseanaly;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StorePurAnalyActity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StorePurAnalyActity substitute = (StorePurAnalyActity) target;
        // The field's current value is the fallback, so a missing extra leaves orderType at 0; a
        // missing storeId becomes null instead.
        substitute.orderType = substitute.getIntent().getIntExtra("KEY_ORDER_TYPE", substitute.orderType);
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
