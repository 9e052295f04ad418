/*
 * Sets typeId from the KEY_INTEGER extra and subId from the KEY_STRING extra of the launching
 * intent when ReusePresenter's onCreate calls ARouter's inject.
 */
package com.synovia.crm.app.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReusePresenter$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        ReusePresenter substitute = (ReusePresenter)target;

        // Passing the field as its own default keeps its current value, 0 unless set earlier, when
        // the extra is missing. subId becomes null when its extra is absent.
        substitute.typeId = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.typeId);
        substitute.subId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
