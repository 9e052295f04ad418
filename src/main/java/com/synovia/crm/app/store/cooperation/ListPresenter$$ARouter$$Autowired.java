/*
 * Fills a ListPresenter from its launching Intent: the "KEY_STORE_ID" string extra becomes
 * storeId, after the router's SerializationService is looked up.
 */
package com.synovia.crm.app.store.cooperation;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Throws ClassCastException if target is not a ListPresenter.
        ListPresenter substitute = (ListPresenter) target;
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
