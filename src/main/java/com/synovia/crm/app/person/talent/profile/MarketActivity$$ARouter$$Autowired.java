/*
 * Fills MarketActivity.markets from its launch intent when ARouter injection runs on it, as
 * MarketActivity.onCreate does.
 */
package com.synovia.crm.app.person.talent.profile;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.person.talent.entity.Market;

import java.util.List;

public class MarketActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketActivity substitute = (MarketActivity)target;
    if (null != serializationService) {
      // Parses the KEY_OBJECT string extra into a List of Market using the TypeWrapper's generic
      // type; without the service only an error is logged and markets keeps its previous value.
      substitute.markets = (List<Market>)serializationService.parseObject(substitute.getIntent().getStringExtra("KEY_OBJECT"), new TypeWrapper<List<Market>>() {
      }.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'mMarketList' in class 'MarketActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
