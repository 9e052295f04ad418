/*
 * When ARouter injects into AddAuthActivity, this fills its storeId from the launching intent's
 * "KEY_STRING" extra and first looks up ARouter's SerializationService. The activity must call
 * inject before it reads storeId.
 */
package com.synovia.crm.app.auth.open.add;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAuthActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddAuthActivity substitute = (AddAuthActivity) target;
        // getStringExtra returns null when the extra is absent, so storeId can be null here.
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
