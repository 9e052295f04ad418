/*
 * Fills the two annotated fields of a SelectActivity from the Intent that started it. The integer
 * extra becomes maxCount, which keeps its current value of 1 when the extra is absent. The
 * serializable extra becomes the saved category list, which is null when that extra is absent.
 */
package com.synovia.crm.app.goods.category.parent;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;

import java.util.ArrayList;

public class SelectActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectActivity substitute = (SelectActivity) target;
        substitute.maxCount =
                substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.maxCount);

        substitute.savedCategories = (ArrayList<GoodsCategory>) substitute.getIntent().getSerializableExtra("KEY_OBJECT");
    }
}
