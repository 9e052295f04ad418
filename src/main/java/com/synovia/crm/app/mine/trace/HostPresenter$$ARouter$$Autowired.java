/*
 * Fills a HostPresenter's fields from the extras of its starting intent, using fixed keys.
 */
package com.synovia.crm.app.mine.trace;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HostPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        //noinspection ConstantConditions
        HostPresenter substitute = (HostPresenter)target;
        // Number extras fall back to the field's current value when absent, so followRecordsIndex
        // and startTimeMillis stay 0 unless the caller set them.
        substitute.followRecordsIndex = substitute.getIntent().getIntExtra("KEY_FOLLOWRECORDS_INDEX", substitute.followRecordsIndex);
        // String extras have no fallback, so a missing key leaves the field null.
        substitute.staffId = substitute.getIntent().getStringExtra("KEY_STAFF_ID");
        substitute.userId = substitute.getIntent().getStringExtra("KEY_STRING");
        substitute.staffName = substitute.getIntent().getStringExtra("KEY_STAFF_NAME");
        substitute.startTimeMillis = substitute.getIntent().getLongExtra("KEY_LONG", substitute.startTimeMillis);
    }
}
