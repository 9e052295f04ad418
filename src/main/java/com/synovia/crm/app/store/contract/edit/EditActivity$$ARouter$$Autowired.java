/*
 * Fills an EditActivity from the Intent that opened it. The "KEY_OBJECT" parcelable extra becomes
 * contract and the "KEY_STORE_ID" string becomes storeId, after the router's SerializationService
 * is looked up.
 */
package com.synovia.crm.app.store.contract.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Throws ClassCastException if target is not an EditActivity.
        EditActivity substitute = (EditActivity) target;
        substitute.contract = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
