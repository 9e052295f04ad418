/*
 * Copies the launching Intent's extras into SelectPresenter when ARouter injects it: KEY_OBJECT
 * goes to selectedTeam, KEY_DATA to parentTeam and KEY_LIST to history. An extra that is absent
 * leaves its field null, and onCreate treats a null history as the root level.
 */
package com.synovia.crm.app.mine.team.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.entity.IdName;

import java.util.ArrayList;

public class SelectPresenter$$ARouter$$Autowired implements ISyringe {

  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectPresenter substitute = (SelectPresenter)target;
    substitute.selectedTeam = substitute.getIntent().getParcelableExtra("KEY_OBJECT");
    substitute.parentTeam = substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.history = (ArrayList<IdName>) substitute.getIntent().getSerializableExtra("KEY_LIST");
  }
}
