/*
 * Fills a StoreActivityPresenter's storeId from the "KEY_STORE_ID" string extra of its launching
 * intent; storeId stays null if the extra is absent. Also looks up ARouter's serialization
 * service.
 */
package com.synovia.crm.app.store.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreActivityPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        StoreActivityPresenter substitute = (StoreActivityPresenter)target;
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");

    }
}
