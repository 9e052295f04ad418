/*
 * Copies launch extras from a ListActivity's intent into its public fields when ARouter injects
 * it, after looking up the serialization service.
 */
package com.synovia.crm.app.store.employee;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ListActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ListActivity substitute = (ListActivity) target;
        // If KEY_INTEGER is missing, shopType keeps its current value, while each string or
        // parcelable extra below becomes null when absent.
        substitute.shopType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.shopType);
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
        substitute.storeName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
        substitute.comeFrom = substitute.getIntent().getStringExtra("KEY_COME_FROM");
        substitute.talentInfo = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
    }
}
