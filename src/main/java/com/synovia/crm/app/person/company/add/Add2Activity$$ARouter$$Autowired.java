/*
 * Fills an Add2Activity's fields from the intent that started it. companyInfo comes from the
 * parcelable extra KEY_COMPANY and companyName from the string extra KEY_COMPANY_NAME. It also
 * looks up ARouter's SerializationService.
 */
package com.synovia.crm.app.person.company.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class Add2Activity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    Add2Activity substitute = (Add2Activity)target;
    substitute.companyInfo = substitute.getIntent().getParcelableExtra("KEY_COMPANY");
    substitute.companyName = substitute.getIntent().getStringExtra("KEY_COMPANY_NAME");
  }
}
