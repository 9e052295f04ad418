/*
 * Fills the fields of a SingleSelectActivity from its launch intent when ARouter injects it. Right
 * now that is only secondCid.
 */
package com.synovia.crm.app.goods.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleSelectActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // This cast throws ClassCastException if the object passed in is not a
        // SingleSelectActivity.
        SingleSelectActivity substitute = (SingleSelectActivity) target;
        // getStringExtra returns null when the intent has no "KEY_STRING" extra.
        substitute.secondCid = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
