/*
 * Turns clicks on four views (work log, store, talent and company) into the matching publish call
 * on the callback supplied through the constructor.
 */
package com.synovia.crm.app.publish;

import android.view.View;

import butterknife.OnClick;

import com.synovia.crm.R;

public class PublishView extends PublishContract.PublishViewBase {

    public PublishView(View rootView, PublishContract.PublishCallback callback) {
        super(rootView, callback);
    }

    @OnClick({R.id.tv_work_log, R.id.tv_store, R.id.tv_talent, R.id.tv_company})
    void onViewClick(View view) {
        // Any other view id is ignored.
        switch (view.getId()) {
            case R.id.tv_work_log:
                getCallback().publishWorkLog();
                break;
            case R.id.tv_store:
                getCallback().publishStore();
                break;
            case R.id.tv_talent:
                getCallback().publishTalent();
                break;
            case R.id.tv_company:
                getCallback().publishCompany();
                break;
        }
    }
}
