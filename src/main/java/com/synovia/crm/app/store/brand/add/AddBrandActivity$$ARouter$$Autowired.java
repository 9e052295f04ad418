/*
 * Fills an AddBrandActivity from the Intent that started it: ARouter calls inject, which copies
 * the serializable KEY_DATA extra into the activity's categories list.
 */
package com.synovia.crm.app.store.brand.add;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AddBrandActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddBrandActivity substitute = (AddBrandActivity)target;
        // When the extra is absent the list stays null, and onCreate then fetches the categories
        // from the server instead.
        substitute.categories = (ArrayList<com.synovia.crm.app.store.entity.Category>)substitute.getIntent().getSerializableExtra("KEY_DATA");
    }
}
