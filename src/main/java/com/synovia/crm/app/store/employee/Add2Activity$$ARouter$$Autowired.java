/*
 * Copies the extras of the Intent that started Add2Activity into that activity's public fields
 * when inject is called, reading each field from a fixed key. A missing string or parcelable extra
 * leaves the field null, while the int falls back to the field's current value. It also fetches
 * the SerializationService from ARouter.
 */
package com.synovia.crm.app.store.employee;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Add2Activity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        Add2Activity substitute = (Add2Activity) target;
        substitute.talentInfo = substitute.getIntent().getParcelableExtra("KEY_TALENT");
        substitute.mobile = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.shopId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
        substitute.shopName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
        substitute.shopType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.shopType);
    }
}
