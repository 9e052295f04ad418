/*
 * Reads the launch intent into a SelectStorePresenter when ARouter's inject call in its onCreate
 * reaches this class. activityId comes from KEY_STRING, and the two flags fall back to their
 * current field values, so a missing extra leaves each flag unchanged.
 */
package com.synovia.crm.app.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectStorePresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectStorePresenter substitute = (SelectStorePresenter) target;

        substitute.activityId = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.selectable = substitute.getIntent().getBooleanExtra("KEY_BOOLEAN", substitute.selectable);
        substitute.checkable = substitute.getIntent().getBooleanExtra("KEY_OBJECT", substitute.checkable);
    }
}
