/*
 * When ARouter injects a DetailPresenter, this fills its signId from the "KEY_STRING" string extra
 * of the launching intent.
 */
package com.synovia.crm.app.sign;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetailPresenter substitute = (DetailPresenter)target;
        // If the intent has no such extra, getStringExtra returns null and signId stays null.
        substitute.signId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
