/*
 * Fills MemberPresenter.members from the serializable intent extra stored under KEY_OBJECT when
 * ARouter injects the activity.
 */
package com.synovia.crm.app.task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.task.entity.TaskMember;

import java.util.ArrayList;

public class MemberPresenter$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MemberPresenter presenter = (MemberPresenter) target;
        // This must run before MemberPresenter.onCreate loops over members, so inject is called
        // before that loop.
        presenter.members = (ArrayList<TaskMember>) presenter.getIntent().getSerializableExtra("KEY_OBJECT");
    }
}
