/*
 * Copies routing extras into an AddPresenter: the parcelable under "KEY_STORE" becomes mBean and
 * the string under "KEY_STORE_NAME" becomes mStoreName, both read from the target's intent after
 * the SerializationService is fetched.
 */
package com.synovia.crm.app.store.chance.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be an AddPresenter, or this cast throws.
        AddPresenter substitute = (AddPresenter) target;
        substitute.mBean = substitute.getIntent().getParcelableExtra("KEY_STORE");
        substitute.mStoreName = substitute.getIntent().getStringExtra("KEY_STORE_NAME");
    }
}
