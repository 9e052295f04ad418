/*
 * Copies SelectPresenter's launch extras into its fields: the group, the opened member, the
 * initial member and the path list. The keys match the ones SelectPresenter puts in its result, so
 * the extras of a returned result can reopen the screen where it was left. An absent extra leaves
 * its field null.
 */
package com.synovia.crm.app.circle.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SelectPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SelectPresenter substitute = (SelectPresenter) target;
        substitute.selectedGroup = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
        substitute.selectedMember = substitute.getIntent().getParcelableExtra("KEY_ENTITY");
        substitute.initialMember = substitute.getIntent().getParcelableExtra("KEY_DATA");

        substitute.path = (ArrayList) substitute.getIntent().getSerializableExtra("KEY_LIST");
    }
}
