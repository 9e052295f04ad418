/*
 * Copies the launch intent's extras into the public fields of UnholdListPresenter when ARouter
 * injects it. The three String extras overwrite their fields and become null when absent. The int
 * and long extras fall back to the field's current value, so listType and time keep their defaults
 * when not passed.
 */
package com.synovia.crm.app.store.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UnholdListPresenter$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        UnholdListPresenter substitute = (UnholdListPresenter) target;
        substitute.staffId = substitute.getIntent().getStringExtra("KEY_STAFF_ID");
        substitute.subId = substitute.getIntent().getStringExtra("KEY_SUB_ID");
        substitute.staffName = substitute.getIntent().getStringExtra("KEY_STAFF_NAME");
        substitute.listType = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.listType);
        substitute.time = substitute.getIntent().getLongExtra("KEY_LONG", substitute.time);
    }
}
