/*
 * Shows one staff member's visit plans for a given day and sends create and edit actions to other
 * screens. onCreate builds a TomorrowVisitPlanView, reads the day from the intent and the user id
 * from stored preferences, then calls loadPlans. The view calls back into loadPlans, editPlan and
 * createPlan. loadPlans fetches the first page and replaces visitPlans, which editPlan reads by
 * position. When a create or edit screen returns RESULT_OK, the list is reloaded and a
 * RefreshEvent is broadcast.
 */
package com.synovia.crm.app.mine.worklog;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.crm.app.entity.RefreshEvent;
import app.mine.follow.FollowActivityView;
import app.storage.PreferenceStore;

import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.http.DialogCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 明日拜访计划
 */
public class TomorrowVisitPlanActivity extends BaseActivity implements FollowActivityView {

    /**
     * Request codes that let onActivityResult tell a returning create screen from a returning edit
     * screen; the two values only need to differ.
     */
    static final int CODE_CREATE = 10;
    static final int CODE_DETAIL = 20;

    public TomorrowVisitPlanView planView;
    public Page page;
    /**
     * Day to query, in milliseconds; it falls back to the current time when the intent has no
     * KEY_LONG extra.
     */
    public long visitTime;
    public String staffId;
    public List<VisitPlan> visitPlans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activity_tomorrow_visit_plan);

        planView = new TomorrowVisitPlanView(this, this);

        page = new Page();

        visitTime = getIntent().getLongExtra("KEY_LONG", System.currentTimeMillis());
        staffId = PreferenceStore.getInstance().getUserToken().getUserId();

        // The spinner is turned on before the request and turned off in onResponse on both success
        // and failure.
        planView.setRefresh(true);

        loadPlans();
    }

    @Override
    public void loadPlans() {

        // Always restarts at page 0 and sends page + 1, so the server receives page 1 with 20
        // items per page.
        page.setCurrentPage(0);

        Kalle.get(ApiUrls.VISIT_PLAN_LIST)
                .param("staff_id", staffId)
                .param("visit_time", (visitTime / 1000))
                .param("status", 0)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new DialogCallback<ListWrapper<VisitPlan>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<VisitPlan>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<VisitPlan> visitPlanWrapper = response.succeed();

                            // Replaces the whole list. editPlan indexes into this same list, so
                            // adapter positions match it.
                            visitPlans = visitPlanWrapper.getDataList();

                            planView.showVisitPlans(visitPlans);

                        } else {
                            // On failure the list already shown stays as it was; only a message is
                            // added.
                            planView.showMessage(response.failed());
                        }

                        planView.setRefresh(false);
                    }
                });
    }

    @Override
    public void editPlan(int position) {

        // The position comes from the adapter, which shows this same list, so no mapping is
        // needed; it requires at least one successful loadPlans first.
        VisitPlan visitPlan = visitPlans.get(position);

        // Passes the plan as a Parcelable under KEY_OBJECT and waits for a result under
        // CODE_DETAIL.
        ARouter.getInstance()
                .build("/app/edit/plan")
                .withParcelable("KEY_OBJECT", visitPlan)
                .navigation(this, CODE_DETAIL);
    }

    @Override
    public void createPlan() {
        ARouter.getInstance().build("/app/create/plan").navigation(this, CODE_CREATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_CREATE:
                // Cancelled results leave the list untouched; on success the list is reloaded
                // here, and RefreshEvent tells other subscribers to refresh as well.
                if (resultCode == RESULT_OK) {
                    planView.setRefresh(true);
                    loadPlans();
                    EventBus.getDefault().post(new RefreshEvent());
                }
                break;

            case CODE_DETAIL:
                if (resultCode == RESULT_OK) {
                    planView.setRefresh(true);
                    loadPlans();
                    EventBus.getDefault().post(new RefreshEvent());
                }
                break;
        }
    }
}
