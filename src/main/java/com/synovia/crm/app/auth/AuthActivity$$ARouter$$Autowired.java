/*
 * ARouter injector for AuthActivity, run by ARouter.getInstance().inject in the activity's
 * onCreate. It copies the parcelable "KEY_DATA" intent extra into the activity's store field.
 */
package com.synovia.crm.app.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast assumes inject is only called with an AuthActivity.
        AuthActivity substitute = (AuthActivity) target;
        substitute.store = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
