/*
 * Copies the talent id and store id from the string extras of the intent that started a
 * TalentActivity into its fields. inject also looks up a SerializationService through ARouter.
 */
package com.synovia.crm.app.person.talent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TalentActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        TalentActivity substitute = (TalentActivity) target;
        // getStringExtra returns null for a missing extra, so either field can end up null.
        substitute.talentId = substitute.getIntent().getStringExtra("KEY_TALENT_ID");
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
    }
}
