/*
 * Fills Add1Activity's companyId and companyName from the launching Intent's string extras under
 * KEY_COMPANY_ID and KEY_COMPANY_NAME when ARouter injects into it. An absent extra leaves its
 * field null.
 */
package com.synovia.crm.app.person.talent.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Add1Activity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        Add1Activity substitute = (Add1Activity) target;
        substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
        substitute.companyName = substitute.getIntent().getStringExtra("KEY_COMPANY_NAME");
    }
}
