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

import d.n.b.a_2;
import d.n.d.b0.j_2;
import d.n.d.i_2;

import java.util.Calendar;

/**
 * 查看目标的详细任务
 */
public class TargetPresenter extends BaseActivity implements TaskRecordView2 {

    /**
     * ARouter's inject fills these four fields from the intent. typeId and time keep their current
     * values when the extra is absent, while staffId and staffName become null.
     */
    public int typeId;
    public long time;
    public String staffId;
    public String staffName;

    public TaskRecordPresenter2 view;
    public TaskRecord record;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_target);
        // Injection runs before the fields are read below.
        ARouter.getInstance().inject(this);
        // The view must exist before updateTimeText, which writes through it.
        view = new TargetView(this, this);
        // Only types 1, 3 and 5 change the tabs. Any other value leaves the constructor's default,
        // with sales selected.
        view.selectRecordType(typeId);
        updateTimeText(time);
        view.setTitle(getString(R.string.task_target_detail, staffName));
        view.setFilterEnabled(true);
        showRecordEmpty();
    }

    @Override
    public void setRecordType(int type) {
        typeId = type;
    }

    @Override
    public void showRecordDetail(int position) {
        View view = getLayoutInflater().inflate(R.layout.dialog_task_item, null);
        this.view.onRecordItemClick(view, record.getTaskItemParent().getList().get(position));
        // The OK listener body is empty.
        a_2.a(this)
                .a(true)
                .a(view)
                .a(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void updateRecordCount(int groupPosition, int childPosition) {
        View view = getLayoutInflater().inflate(R.layout.dialog_task_item, null);
        TaskItem item = record.getTaskItemParent()
                .getGroup_list().get(groupPosition).getChildren().get(childPosition);
        this.view.onRecordItemClick(view, item);
        a_2.a(this)
                .a(true)
                .a(view)
                .a(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void hideEmpty() {
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        dialog.setCheckedTime(time);
        dialog.setCallback((monthDialog, year, month, timestamp) -> {
            monthDialog.dismiss();
            time = timestamp;
            updateTimeText(timestamp);
            view.setFilterEnabled(true);
            showRecordEmpty();
        });
        dialog.show();
    }

    @Override
    public void showRecordEmpty() {
        Calendar calendar = DateUtils.startOfMonth(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        i_2.b(ApiUrls.TASK_RECORD)
                .a("type_id", typeId)
                .a("year", year)
                .a("month", month + 1)
                .a("staff_id", staffId)
                .a(new DialogCallback<TaskRecord>(this) {
                    @Override
                    public void a(j_2<TaskRecord, String> response) {
                        // On success the record is replaced, even with null, which
                        // loadRecordDetail shows as the empty layout. On failure the previous
                        // record stays.
                        if (response.d()) {
                            record = response.e();
                            view.loadRecordDetail(record);
                        } else {
                            view.showError(response.b());
                        }
                        // The spinner stops on both success and failure.
                        view.setFilterEnabled(false);
                    }
                });
    }

    public final void updateTimeText(long timeMillis) {
        // Year and two-digit month joined by a hyphen.
        String text = DateUtils.formatDate(timeMillis, "yyyy-MM");
        view.searchRecords(text);
    }
}
