/*
 * During ARouter injection, stores ARouter's SerializationService in this object's field, then
 * fills PosterDetailComActivity.poster from the intent's "KEY_DATA" Parcelable extra; a missing
 * extra leaves poster null.
 */
package com.synovia.crm.app.activity.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.synovia.crm.app.activity.entity.Poster;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PosterDetailComActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PosterDetailComActivity substitute = (PosterDetailComActivity)target;
        substitute.poster = (Poster) substitute.getIntent().getParcelableExtra("KEY_DATA");
    }
}
