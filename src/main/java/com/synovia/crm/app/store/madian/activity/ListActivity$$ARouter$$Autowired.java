/*
 * When ARouter injection runs, fills a ListActivity's storeId from the KEY_STORE_ID intent extra.
 * It also looks up the SerializationService from ARouter on every inject call.
 */
package com.synovia.crm.app.store.madian.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ListActivity substitute = (ListActivity) target;
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
