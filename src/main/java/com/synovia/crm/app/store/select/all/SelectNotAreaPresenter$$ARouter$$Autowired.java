/*
 * Copies the "KEY_INTEGER" and "KEY_TYPE" int extras from the target's launch intent into its
 * selectMode and sourceType fields. When an extra is absent, the field keeps its current value.
 * The target must be a SelectNotAreaPresenter.
 */
package com.synovia.crm.app.store.select.all;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelectNotAreaPresenter$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectNotAreaPresenter substitute = (SelectNotAreaPresenter) target;
        substitute.selectMode = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.selectMode);
        substitute.sourceType = substitute.getIntent().getIntExtra("KEY_TYPE", substitute.sourceType);
    }
}
