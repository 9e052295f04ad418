/*
 * Copies the launching intent's "KEY_COMPANY_ID" string extra into ProfileActivity.companyId when
 * ARouter injects that activity, and fetches ARouter's SerializationService first.
 */
package com.synovia.crm.app.person.company.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProfileActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProfileActivity substitute = (ProfileActivity)target;
        // getStringExtra gives null when the extra is absent, so companyId then stays null.
        substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
    }
}
