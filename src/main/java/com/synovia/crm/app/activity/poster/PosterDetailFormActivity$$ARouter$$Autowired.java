/*
 * During ARouter injection, stores ARouter's SerializationService in this object's field, then
 * fills PosterDetailFormActivity.poster from the intent's "KEY_DATA" Parcelable extra; without the
 * extra, poster stays null.
 */
package com.synovia.crm.app.activity.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PosterDetailFormActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PosterDetailFormActivity substitute = (PosterDetailFormActivity)target;
        substitute.poster = (com.synovia.crm.app.activity.entity.Poster) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
