/*
 * Shows one staff member's task record for a chosen month and record type, and opens detail
 * dialogs for its items. onCreate fills typeId, time, staffId and staffName through ARouter
 * injection, then builds a TargetView that calls back into this activity for reloads, type
 * changes, month picking and item clicks. loadRecord is the only request here: it sends type,
 * year, 1-based month and staff id, keeps the parsed record, and hands it to view.showRecord. The
 * detail dialogs index into that kept record, so they depend on it matching what the list shows.
 */
package com.synovia.crm.app.task;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.task.TaskRecordPresenter2;
import app.task.TaskRecordView2;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.Calendar;

/**
 * 查看目标的详细任务
 */
public class TargetPresenter extends BaseActivity implements TaskRecordView2 {

    /**
     * Record type sent as type_id; TargetView maps 1, 3 and 5 to the sales, auth and performance
     * tabs. It is set by injection and by setRecordType.
     */
    public int typeId;
    /**
     * Millisecond time whose year and month pick the record; loadRecord reduces it to the start of
     * its month.
     */
    public long time;
    public String staffId;
    public String staffName;

    public TaskRecordPresenter2 view;
    /**
     * Last successfully loaded record; the detail dialogs read their items from it by position.
     */
    public TaskRecord record;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_target);
        // Injection must come first because the following lines read typeId, time and staffName.
        ARouter.getInstance().inject(this);
        // The view has to exist before updateTimeText, which writes through view.setTimeText.
        view = new TargetView(this, this);
        view.selectRecordType(typeId);
        updateTimeText(time);
        view.setTitle(getString(R.string.task_target_detail, staffName));
        // The spinner is cleared in the response callback on both success and failure.
        view.setRefreshing(true);
        loadRecord();
    }

    @Override
    public void setRecordType(int type) {
        // Only stores the type; the caller starts the reload itself after this returns.
        typeId = type;
    }

    @Override
    public void showRecordDetail(int position) {
        // A fresh dialog body is inflated per click and filled by onRecordItemClick with the
        // item's name and remark.
        View view = getLayoutInflater().inflate(R.layout.dialog_task_item, null);
        // The position comes from the flat list adapter, which was filled from this same getList.
        this.view.onRecordItemClick(view, record.getTaskItemParent().getList().get(position));
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void showGroupRecordDetail(int groupPosition, int childPosition) {
        View view = getLayoutInflater().inflate(R.layout.dialog_task_item, null);
        // Group and child positions come from the group adapter, which was filled from this same
        // getGroup_list.
        TaskItem item = record.getTaskItemParent()
                .getGroup_list().get(groupPosition).getChildren().get(childPosition);
        this.view.onRecordItemClick(view, item);
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void showMonthPicker() {
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        // Preselects the month currently shown.
        dialog.setCheckedTime(time);
        dialog.setCallback((monthDialog, year, month, timestamp) -> {
            monthDialog.dismiss();
            // The field is updated before loadRecord because loadRecord reads time, not the
            // callback's arguments.
            time = timestamp;
            updateTimeText(timestamp);
            view.setRefreshing(true);
            loadRecord();
        });
        dialog.show();
    }

    @Override
    public void loadRecord() {
        // Calendar.MONTH is zero-based, so a time in March gives 2 here and is sent as month 3
        // below.
        Calendar calendar = DateUtils.startOfMonth(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        Kalle.get(ApiUrls.TASK_RECORD)
                .param("type_id", typeId)
                .param("year", year)
                .param("month", month + 1)
                .param("staff_id", staffId)
                .perform(new DialogCallback<TaskRecord>(this) {
                    @Override
                    public void onResponse(SimpleResponse<TaskRecord, String> response) {
                        // On success the record is replaced, even with null, which
                        // showRecord shows as the empty layout. On failure the previous
                        // record stays.
                        if (response.isSucceed()) {
                            record = response.succeed();
                            view.showRecord(record);
                        } else {
                            view.showError(response.failed());
                        }
                        // Runs after either branch so the spinner never stays on.
                        view.setRefreshing(false);
                    }
                });
    }

    /**
     * Formats the time as year and month only; the day and time of day are dropped.
     */
    public final void updateTimeText(long timeMillis) {
        String text = DateUtils.formatDate(timeMillis, "yyyy-MM");
        view.setTimeText(text);
    }
}
