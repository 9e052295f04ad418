/*
 * Fills DetailsActivity's storeId from the launching intent's "KEY_STORE_ID" string extra when
 * ARouter injects the activity, and looks up the router's SerializationService on each call.
 */
package com.synovia.crm.app.store.details;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetailsActivity substitute = (DetailsActivity) target;
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
