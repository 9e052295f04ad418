/*
 * Copies the "KEY_STORE" parcelable and the "KEY_STORE_NAME" string from Add2Activity's launching
 * Intent into its storeInfo and storeName fields. Add2Activity.onCreate runs this through
 * ARouter's inject, after fetching ARouter's SerializationService.
 */
package com.synovia.crm.app.store.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.synovia.crm.app.store.entity.StoreInfo;

public class Add2Activity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
        // The cast requires the target to be an Add2Activity; any other object throws
        // ClassCastException before any field is set.
        Add2Activity substitute = (Add2Activity) target;
        substitute.storeInfo = (StoreInfo) substitute.getIntent().getParcelableExtra("KEY_STORE");
        substitute.storeName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
    }
}
