/*
 * Fills ProfileActivity's storeId from the launching intent when ARouter.inject is called with
 * that activity.
 */
package com.synovia.crm.app.store.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProfileActivity substitute = (ProfileActivity) target;
        // storeId stays null if the intent carries no "KEY_STORE_ID" extra.
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
