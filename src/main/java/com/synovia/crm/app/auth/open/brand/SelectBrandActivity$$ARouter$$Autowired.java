/*
 * When ARouter injects into SelectBrandActivity, this copies four extras from the launching intent
 * into its fields and first looks up ARouter's SerializationService. The keys match the ones
 * AddAuthActivity.selectBrand puts on its Postcard. The activity calls inject before its first
 * request, which reads storeId and dotId.
 */
package com.synovia.crm.app.auth.open.brand;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.crm.app.auth.entity.Brand;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectBrandActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectBrandActivity substitute = (SelectBrandActivity) target;
        substitute.storeId = substitute.getIntent().getStringExtra("KEY_STORE_ID");
        // When KEY_INTEGER is missing, position keeps its current value, which is the int default
        // 0 on a fresh activity.
        substitute.position = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.position);
        // AddAuthActivity sends the brand list with withSerializable, so it is read back as a
        // Serializable and cast. It is null when the extra is absent.
        substitute.selectedBrands = (ArrayList<Brand>) substitute.getIntent().getSerializableExtra("KEY_DATA");
        substitute.dotId = substitute.getIntent().getStringExtra("KEY_STRING");
    }
}
