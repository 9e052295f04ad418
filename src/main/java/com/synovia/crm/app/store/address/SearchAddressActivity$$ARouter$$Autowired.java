/*
 * When ARouter injection runs on SearchAddressActivity, this fills its location field from the
 * "KEY_DATA" parcelable of the launching intent. The serialization service is looked up but not
 * used for that field.
 */
package com.synovia.crm.app.store.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchAddressActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchAddressActivity substitute = (SearchAddressActivity)target;
        substitute.location = substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
