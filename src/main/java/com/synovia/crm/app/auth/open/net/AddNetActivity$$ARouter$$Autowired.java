/*
 * Copies the launching Intent's extras into an AddNetActivity. The parcelable under "KEY_DATA"
 * becomes uploadDot, and the int under "KEY_INTEGER" becomes index. If that int extra is absent,
 * index keeps its current value.
 */
package com.synovia.crm.app.auth.open.net;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.auth.entity.UploadDot;

public class AddNetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddNetActivity substitute = (AddNetActivity) target;
    substitute.uploadDot = (UploadDot)substitute.getIntent().getParcelableExtra("KEY_DATA");
    substitute.index = substitute.getIntent().getIntExtra("KEY_INTEGER", substitute.index);
  }
}
