/*
 * Fills DetailsActivity.talent from the "KEY_TALENT" parcelable extra of the launching intent when
 * ARouter.inject is called on the activity.
 */
package com.synovia.crm.app.store.employee;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailsActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        DetailsActivity substitute = (DetailsActivity) target;
        // getParcelableExtra returns null when the extra is absent, so talent can be null after
        // injection.
        substitute.talent = substitute.getIntent().getParcelableExtra("KEY_TALENT");
    }
}
