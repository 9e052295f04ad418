/*
 * Copies the KEY_OBJECT parcelable extra of the launching intent into ReuseDetailPresenter's
 * record field when its onCreate calls ARouter's inject.
 */
package com.synovia.crm.app.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReuseDetailPresenter$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        ReuseDetailPresenter substitute = (ReuseDetailPresenter)target;

        substitute.record = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
    }
}
