package com.synovia.crm.app.mine.worklog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.core.module.RefreshEvent;
import app.mine.follow.FollowActivityView;
import app.storage.PreferenceStore;

import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.http.DialogCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import d.a.a.a.e.a_2;
import d.n.d.b0.j_2;
import d.n.d.i_2;

import i.b.a.c_2;

import java.util.List;

/**
 * 明日拜访计划
 */
public class TomorrowVisitPlanActivity extends BaseActivity implements FollowActivityView {

    static final int CODE_CREATE = 10;
    static final int CODE_DETAIL = 20;

    public TomorrowVisitPlanView planView;
    public Page page;
    public long visitTime;
    public String staffId;
    public List<VisitPlan> visitPlans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427538);

        planView = new TomorrowVisitPlanView(this, this);

        page = new Page();

        // visitTime is in milliseconds and falls back to the current time when the caller passes
        // no KEY_LONG extra.
        visitTime = getIntent().getLongExtra("KEY_LONG", System.currentTimeMillis());
        staffId = PreferenceStore.getInstance().getUserToken().getUserId();

        planView.setRefresh(true);

        showEmpty();
    }

    @Override
    public void showEmpty() {

        page.setCurrentPage(0);

        // Always requests the first page: currentPage is reset to 0 and the API page is
        // currentPage + 1, with 20 rows per page. visit_time goes out in seconds, e.g.
        // 1700000000123 ms becomes 1700000000.
        i_2.b(ApiUrls.VISIT_PLAN_LIST)
                .a("staff_id", staffId)
                .a("visit_time", (visitTime / 1000))
                .a("status", 0)
                .a("page", page.getCurrentPage() + 1)
                .a("per-page", 20)
                .a(new DialogCallback<ListWrapper<VisitPlan>>(this) {
                    @Override
                    public void a(j_2<ListWrapper<VisitPlan>, String> response) {
                        if (response.d()) {
                            ListWrapper<VisitPlan> visitPlanWrapper = response.e();

                            // Replaces the whole list. showCount indexes into this same list, so
                            // adapter positions match it.
                            visitPlans = visitPlanWrapper.getDataList();

                            planView.showVisitPlans(visitPlans);

                        } else {
                            planView.showMessage(response.b());
                        }

                        // The refresh spinner is cleared on success and on failure alike.
                        planView.setRefresh(false);
                    }
                });
    }

    @Override
    public void showCount(int position) {

        VisitPlan visitPlan = visitPlans.get(position);

        // The literal 20 equals CODE_DETAIL, so the result is handled by that branch of
        // onActivityResult. Change both together.
        a_2.b()
                .a("/app/edit/plan")
                .a("KEY_OBJECT", visitPlan)
                .a(this, 20);
    }

    @Override
    public void hideLoading() {
        a_2.b().a("/app/create/plan").a(this, CODE_CREATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results reload the first page and post a RefreshEvent so other listeners update
        // too. A cancelled result leaves the list as it is.
        switch (requestCode) {
            case CODE_CREATE:
                if (resultCode == RESULT_OK) {
                    planView.setRefresh(true);
                    showEmpty();
                    c_2.d().a(new RefreshEvent());
                }
                break;

            case CODE_DETAIL:
                if (resultCode == RESULT_OK) {
                    planView.setRefresh(true);
                    showEmpty();
                    c_2.d().a(new RefreshEvent());
                }
                break;
        }
    }
}
