/*
 * Fills PlayerActivity's url from the launching intent's "KEY_STRING" string extra when ARouter
 * injects the activity. It also looks up ARouter's SerializationService and stores it in a field.
 */
package com.synovia.crm.app.media;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayerActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PlayerActivity substitute = (PlayerActivity)target;
        // getStringExtra returns null when the extra is absent, so url can be null.
        substitute.url = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
