/*
 * Fills SelectActivity's launch parameters from its intent. The preselected categories are parsed
 * from a string extra by the router's serialization service, and the maximum selection count is
 * read as an int extra.
 */
package com.synovia.crm.app.store.category;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.store.entity.StoreCategory;

import java.util.List;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // The service is looked up on every inject. If none is registered, the list is not parsed
        // and preselected keeps its value.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        SelectActivity substitute = (SelectActivity) target;
        if (null != serializationService) {
            substitute.preselected = serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<StoreCategory>>() {
            }.getType());
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mInputList' in class 'SelectActivity' , then you should implement 'SerializationService' to support object auto inject!");
        }
        // When the extra is absent, maxCount keeps its current value, which is 0 unless it was set
        // earlier.
        substitute.maxCount = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.maxCount);
    }
}
