/*
 * Activity that shows one task record, received through the KEY_OBJECT extra, and lets the user
 * confirm it. After injection it builds a ReuseDetailView, which renders the record and calls back
 * here. confirmRecord ends the screen with RESULT_OK. The two show methods open a dialog with the
 * name and remark of the tapped item, taken from either the grouped list or the flat list.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.task.entity.TaskRecord;

import app.base.BaseActivity;
import app.task.TaskItemPresenter2;
import app.task.TaskItemView2;

import com.yanzhenjie.alertdialog.AlertDialog;

public class ReuseDetailPresenter extends BaseActivity implements TaskItemView2 {

    TaskRecord record;

    private TaskItemPresenter2 view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_task_reuse_detail);
        // Injection must run before showTaskRecord, because injection is what sets record from the
        // intent extra.
        ARouter.getInstance().inject(this);
        view = new ReuseDetailView(this, this);
        view.showTaskRecord(record);
    }

    @Override
    public void confirmRecord() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showGroupTaskItem(int groupPos, int childPos) {
        final View mView = getLayoutInflater().inflate(R.layout.app_dialog_remarks, null);
        // groupPos indexes the group list and childPos indexes that group's children, as reported
        // by the grouped adapter. The dialog view is filled before the dialog is shown.
        view.onTaskItemClick(mView, record.getTaskItemParent().getGroup_list().get(groupPos).getChildren().get(childPos));
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setView(mView)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
    }

    @Override
    public void showTaskItem(int pos) {
        final View mView = getLayoutInflater().inflate(R.layout.app_dialog_remarks, null);
        // Here pos indexes the record's flat item list, as reported by the flat adapter.
        view.onTaskItemClick(mView, record.getTaskItemParent().getList().get(pos));
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setView(mView)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
    }
}
