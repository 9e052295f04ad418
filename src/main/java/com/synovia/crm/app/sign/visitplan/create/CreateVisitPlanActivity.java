/*
 * Runs the create-visit-plan screen. onCreate sets the layout, builds CreateVisitPlanView and
 * fetches the visit purposes. The view's click handler then calls the presenter methods this
 * activity overrides, which fill store, visitTime, visitType and the selected flags on purposes.
 * submit checks those inputs and posts them to VISIT_PLAN_CREATE, then finishes with RESULT_OK on
 * success. The store comes back through onActivityResult under request code 10.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPurpose;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.follow.record.FollowRecordView;
import app.util.DateUtils;
import app.calendar.RadioCalendarDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class CreateVisitPlanActivity extends BaseActivity implements FollowRecordView {

    /**
     * Created after setContentView, because its constructor already uses the bound recycler view.
     */
    public CreateVisitPlanView view;

    /**
     * Null until the purpose request succeeds; submit does nothing while it is null or empty, and
     * setItemChecked indexes into it.
     */
    public List<VisitPurpose> purposes;
    /**
     * Set only by onActivityResult, from the picker's KEY_OBJECT extra.
     */
    public StoreInfo store;

    /**
     * Milliseconds of the picked day; 0 means no date yet, which submit rejects.
     */
    public long visitTime;
    /**
     * Stays 0 until the chooser sets it to 1 or 2, and submit rejects 0.
     */
    public int visitType;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_record_create);

        // view
        view = new CreateVisitPlanView(this, this);

        // init data
        loadVisitPurposes();
    }

    public void loadVisitPurposes() {
        // On success the list is stored in purposes, which submit and setItemChecked read, and is
        // then handed to the view.
        Kalle.get(ApiUrls.VISIT_PURPOSE_LIST).perform(new DialogCallback<List<VisitPurpose>>(this) {

            @Override
            public void onResponse(SimpleResponse<List<VisitPurpose>, String> response) {
                if (response.isSucceed()) {
                    purposes = response.succeed();
                    view.setPurposes(purposes);
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }

    /**
     * visitType 1 preselects item 0, type 2 preselects item 1, and anything else, including the
     * unset 0, passes index 3.
     */
    @Override
    public void showVisitWayChooser() {
        int defaultChecked = 3;
        if (visitType == 1) {
            defaultChecked = 0;
        } else if (visitType == 2) {
            defaultChecked = 1;
        }
        String[] items = getResources().getStringArray(R.array.app_visit_ways);
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, defaultChecked, (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            visitType = 1;
                            break;
                        case 1:
                            visitType = 2;
                            break;
                    }
                    view.setVisitWays(visitType == 1 ? items[0] : items[1]);
                })
                .setPositiveButton(R.string.app_btn_cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The page depends on whether the user has an area, and both use request code 10, which
     * onActivityResult handles.
     */
    @Override
    public void showStorePicker() {
        Kalle.get(ApiUrls.USER_HAS_AREA).perform(new DialogCallback<Boolean>(this) {

            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                if (response.isSucceed()) {
                    if (response.succeed()) {
                        // Both routes get KEY_INTEGER 2; only the route path changes with the area
                        // answer.
                        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/all/select");
                        postcard.withInt("KEY_INTEGER", 2);
                        postcard.navigation(CreateVisitPlanActivity.this, 10);
                    } else {
                        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/all/select/unarea");
                        postcard.withInt("KEY_INTEGER", 2);
                        postcard.navigation(CreateVisitPlanActivity.this, 10);
                    }
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }

    /**
     * A time before the start of today is rejected, and the dialog stays open until a valid day is
     * picked.
     */
    @Override
    public void showDatePicker() {
        RadioCalendarDialog calendarDialog = RadioCalendarDialog.create(this);
        calendarDialog.setCallback((dialog, year, month, day, time) -> {
            // dayStartDate gives midnight at the start of today, so a time of exactly that
            // midnight is accepted and one millisecond earlier shows the past-date toast.
            if (time < DateUtils.dayStartDate(System.currentTimeMillis()).getTime()) {
                view.showToastRes(R.string.app_following_time_tint);
            } else if (time <= 0) {
                view.showToastRes(R.string.app_click_select_date);
            } else {
                // Only a valid pick stores visitTime and closes the dialog; the label shows the
                // day as yyyy-MM-dd.
                visitTime = time;
                String selectDate = DateUtils.formatDate(time, "yyyy-MM-dd");
                view.setVisitDate(selectDate);
                dialog.dismiss();
            }
        });
        calendarDialog.show();
    }

    /**
     * Nothing happens at all while purposes is empty, because no validation runs and no toast is
     * shown.
     */
    @Override
    public void submit() {
        // 拜访目的
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(purposes)) {
            // Collects the ids of purposes whose flag is 1, the value setItemChecked writes for a
            // checked item.
            List<String> purposeIds = new ArrayList<>();
            for (VisitPurpose purpose : purposes) {
                if (purpose.getSelected() == 1) {
                    purposeIds.add(purpose.getId());
                }
            }
            // The checks run store, date, way, then purposes, and the first one missing shows its
            // toast and ends the submit.
            if (store == null) {
                view.showToast((CharSequence) getString(R.string.app_select_store));
                return;
            }
            if (visitTime <= 0) {
                view.showToast((CharSequence) getString(R.string.app_select_visit_date));
                return;
            }
            if (visitType == 0) {
                view.showToast((CharSequence) getString(R.string.app_select_visit_ways));
                return;
            }
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(purposeIds)) {
                view.showToast((CharSequence) getString(R.string.app_select_visit_purpose));
                return;
            }
            // visit_time is sent in seconds, so 86,400,000 ms becomes 86,400. object_name uses the
            // display name for object type 1 and the business name otherwise, and purpose_ids
            // joins the ids with commas, so ids 3 and 7 give "3,7".
            SimpleBodyRequest.Api params = Kalle.post(ApiUrls.VISIT_PLAN_CREATE)
                    .param("object_id", store.getId())
                    .param("object_type", store.getObjectType())
                    .param("visit_time", visitTime / 1000)// 传秒
                    .param("type", visitType)
                    .param("object_name", store.getObjectType() == 1 ? store.getDisplayName() : store.getBusinessName())
                    .param("purpose_ids", TextUtils.join(",", purposeIds));
            params.perform(new DialogCallback<String>(this) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    if (response.isSucceed()) {
                        view.showToast((CharSequence) getString(R.string.app_save_successfully));
                        // RESULT_OK is set before finish so the screen that started this one can
                        // tell a plan was saved.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        view.showMessage(response.failed());
                    }
                }
            });
        }
    }

    @Override
    public void setItemChecked(int position, boolean isChecked) {
        // Stores the flag as 1 or 0 in the fetched list; position must lie within purposes, which
        // is set only after the purpose request succeeds.
        purposes.get(position).setSelected(isChecked ? 1 : 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                if (resultCode == RESULT_OK) {
                    // The picked store arrives as the parcelable KEY_OBJECT extra; the name shown
                    // follows the same type 1 rule that submit uses for object_name.
                    store = data.getParcelableExtra("KEY_OBJECT");
                    if (store.getObjectType() == 1) {
                        view.setStoreName(store.getDisplayName());
                    } else {
                        view.setStoreName(store.getBusinessName());
                    }
                }
                break;
        }
    }
}
