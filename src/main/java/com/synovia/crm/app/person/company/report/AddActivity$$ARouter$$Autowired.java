/*
 * Copies the launching intent's "KEY_COMPANY_REPORT", "KEY_COMPANY_ID" and "KEY_OBJECT" extras
 * into AddActivity's report, companyId and brand when ARouter injects that activity, after
 * fetching ARouter's SerializationService.
 */
package com.synovia.crm.app.person.company.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddActivity substitute = (AddActivity)target;
        // A missing extra leaves the field null; AddActivity.onCreate treats a null report as
        // create mode.
        substitute.report = substitute.getIntent().getParcelableExtra("KEY_COMPANY_REPORT");
        substitute.companyId = substitute.getIntent().getStringExtra("KEY_COMPANY_ID");
        substitute.brand = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
    }
}
