/*
 * Fills SelectCityListActivity.mInputList from the starting intent when ARouter injects it. The
 * string stored under "KEY_OBJECT" is converted back into a list of Area through the registered
 * SerializationService. If no such service is registered, the field is left unchanged and an error
 * is logged.
 */
package com.synovia.address.app.city;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.data.entity.area.Area;

import java.util.List;

public class SelectCityListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    /**
     * Method autowire.
     */
    SelectCityListActivity substitute = (SelectCityListActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type List<Area>, so parseObject can
      // build Area elements rather than an untyped list.
      substitute.mInputList = (List<com.synovia.crm.data.entity.area.Area>)serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<com.synovia.crm.data.entity.area.Area>>() {}.getType());
    } else {
      // mInputList keeps its previous value, null on a new activity, and the screen goes on to
      // load with it.
      Log.e("ARouter::", "You want automatic inject the field 'mInputList' in class 'SelectCityListActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
