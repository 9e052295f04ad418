/*
 * Edits an existing visit plan passed in the intent: it fills the screen from the plan, fetches
 * the full list of visit purposes and flags the ones already on the plan, then lets the user
 * change date, visit type and purposes before sending a PUT, or removes the plan with a DELETE.
 * EditVisitPlanView is built with this activity as its FollowRecordListView, and the view's taps
 * lead to the picker, save, delete and item-toggle methods here. The fields visitType, visitTime
 * and allPurposes are the shared state: pickers and toggles write them, and savePlan reads them.
 * On a successful save or delete the activity sets RESULT_OK and finishes.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.app.sign.entity.VisitPurpose;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.follow.record.FollowRecordListView;
import app.util.DateUtils;
import app.calendar.RadioCalendarDialog;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class EditVisitPlanActivity extends BaseActivity implements FollowRecordListView {

    public EditVisitPlanView editView;

    public VisitPlan visitPlan;

    /**
     * 1 or 2 once set from the plan or the picker; 0 means not chosen yet, which savePlan rejects.
     */
    public int visitType;

    /**
     * Held in milliseconds while the plan stores seconds, so onCreate multiplies by 1000 and
     * savePlan divides back: a stored 86400 becomes 86400000 here and is sent as 86400 again.
     */
    public long visitTime;

    /**
     * Purposes already on the plan, matched by purpose id against allPurposes once the server list
     * arrives.
     */
    public List<VisitPurpose> selectedPurposes;

    /**
     * The same list is handed to the adapter, so an adapter position indexes it directly and its
     * selected flags are what savePlan sends.
     */
    public List<VisitPurpose> allPurposes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_visit_plan);

        editView = new EditVisitPlanView(this, this);

        // Without this extra every field keeps its default, so savePlan and deletePlan later
        // return early, while the purpose list is still loaded.
        visitPlan = getIntent().getParcelableExtra("KEY_OBJECT");
        if (visitPlan != null) {
            editView.showPlan(visitPlan);
            // Any type other than 1 is treated as 2, so an opened plan starts with a visit type
            // already chosen.
            visitType = visitPlan.getType() == 1 ? 1 : 2;
            visitTime = visitPlan.getVisitTime() * 1000L;
            selectedPurposes = visitPlan.getVisitPurpose();
        }

        // Runs after selectedPurposes is set, because the response handler reads it to mark the
        // plan's purposes.
        loadVisitPurposes();
    }

    public void loadVisitPurposes() {
        Kalle.get(ApiUrls.VISIT_PURPOSE_LIST)
                .perform(new DialogCallback<List<VisitPurpose>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<VisitPurpose>, String> response) {
                        if (response.isSucceed()) {
                            allPurposes = response.succeed();
                            // Flags are merged only when both lists have items; otherwise the
                            // server's list is shown with the flags it came with.
                            if (!CollectionUtils.isEmpty(selectedPurposes) && !CollectionUtils.isEmpty(allPurposes)) {
                                // 标记已选的拜访目的
                                for (VisitPurpose selectedPurpose : selectedPurposes) {
                                    for (VisitPurpose onlinePurpose : allPurposes) {
                                        // TextUtils.equals also counts two null ids as equal, and
                                        // a purpose matched more than once just gets 1 again.
                                        if (TextUtils.equals(selectedPurpose.getPurposeId(), onlinePurpose.getId())) {
                                            onlinePurpose.setSelected(1);
                                        }
                                    }
                                }
                            }
                            editView.showPurposes(allPurposes);
                        } else {
                            // allPurposes is left as it was, null on the first load, so a later
                            // savePlan returns without doing anything.
                            editView.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void showVisitTypePicker() {
        // 3 表示不预选任何项
        int selected = 3;
        // Maps the stored type to a row index: type 1 to row 0, type 2 to row 1.
        if (visitType == 1) {
            selected = 0;
        } else if (visitType == 2) {
            selected = 1;
        }
        final String[] items = getResources().getStringArray(R.array.sign_in_visitPlan_type);
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setSingleChoiceItems(items, selected, (dialog, which) -> {
                    dialog.dismiss();
                    // Any other row leaves visitType unchanged.
                    switch (which) {
                        case 0:
                            visitType = 1;
                            break;
                        case 1:
                            visitType = 2;
                            break;
                    }
                    // The label is derived from visitType rather than from which, so it always
                    // shows one of the first two items.
                    editView.setVisitWays(visitType == 1 ? items[0] : items[1]);
                })
                .setPositiveButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void deletePlan() {
        // Without a plan there is no id to delete.
        if (visitPlan == null) {
            return;
        }
        // The id is sent both in the URL path and as an id parameter.
        Kalle.delete(ApiUrls.VISIT_PLAN).path(visitPlan.getId())
                .param("id", visitPlan.getId())
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            editView.showMessage((CharSequence) getString(R.string.msg_del_success));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            editView.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void showDatePicker() {
        RadioCalendarDialog calendarDialog = RadioCalendarDialog.create(this);
        calendarDialog.setCallback((dialog, year, month, dayOfMonth, timeInMillis) -> {
            // Days before today are refused with a toast and the dialog stays open, since dismiss
            // is reached only when both checks pass.
            if (timeInMillis < DateUtils.dayStartDate(System.currentTimeMillis()).getTime()) {
                editView.showToast(R.string.msg_plan_date);
                return;
            }
            if (timeInMillis <= 0) {
                editView.showToast(R.string.not_schedule_time);
                return;
            }
            // Kept in milliseconds; the conversion to seconds happens when saving.
            visitTime = timeInMillis;
            String requestDate = DateUtils.formatDate(timeInMillis, "yyyy-MM-dd");
            editView.setVisitDate(requestDate);
            dialog.dismiss();
        });
        calendarDialog.show();
    }

    @Override
    public void savePlan() {
        // With no purpose list or no plan the save does nothing and shows no message.
        if (CollectionUtils.isEmpty(allPurposes) || visitPlan == null) {
            return;
        }

        // 选中的工作类型
        List<String> pruposes = new ArrayList<>();
        // Reads the flags set by the initial merge and by setItemChecked.
        for (VisitPurpose visitPurpose : allPurposes) {
            if (visitPurpose.getSelected() == 1) {
                pruposes.add(visitPurpose.getId());
            }
        }

        // 检查时间
        if (visitTime <= 0) {
            editView.showMessage((CharSequence) getString(R.string.msg_plan_date_tip));
            return;
        }

        // 检查拜访方式
        if (visitType == 0) {
            editView.showMessage((CharSequence) getString(R.string.msg_visit_type_tip));
            return;
        }

        // 检查工作类型
        if (CollectionUtils.isEmpty(pruposes)) {
            editView.showMessage((CharSequence) getString(R.string.visit_plan_purpose_tip));
            return;
        }

        // The checks above run in the order time, type, purposes, so only the first failure is
        // reported. Purpose ids are sent comma-joined, so ids 3 and 7 become "3,7", and visit_time
        // goes in seconds.
        Kalle.put(ApiUrls.VISIT_PLAN).path(visitPlan.getId())
                .param("id", visitPlan.getId())
                .param("object_id", visitPlan.getObjectId())
                .param("object_type", visitPlan.getObjectType())
                .param("visit_time", visitTime / 1000)
                .param("type", visitType)
                .param("object_name", visitPlan.getObjectName())
                .param("purpose_ids", TextUtils.join(",", pruposes))
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            editView.showMessage((CharSequence) getString(R.string.msg_edit_success));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            editView.showError(response.failed());
                        }
                    }
                });
    }

    @Override
    public void setItemChecked(int position, boolean isChecked) {
        // position must be a valid index into allPurposes, which holds because the adapter's rows
        // come from that list. Nothing is redrawn here; the tapped row flips its own selected
        // state in EditVisitPlanView.
        allPurposes.get(position).setSelected(isChecked ? 1 : 0); // 只作数据记录
    }
}
