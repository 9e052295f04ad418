/*
 * Activity that loads one task record by id, shows it through a RecordView, and handles reposting
 * and item detail dialogs. onCreate injects taskId from the intent, creates the view and starts
 * loadRecord. A successful response stores the record and hands it to the view; a failure offers
 * cancel, which finishes, or refresh, which reloads. openRepost starts the repost screen for a
 * result; a successful result closes this activity and opens the task launcher with the returned
 * type and staff id.
 */
package com.synovia.crm.app.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.task.TaskItemEditView;
import app.task.TaskItemEditPresenter;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;

public class RecordPresenter extends BaseActivity implements TaskItemEditView {

    /**
     * Set by ARouter.inject in onCreate from the "KEY_STRING" extra; it supplies both the URL path
     * segment and the id parameter.
     */
    @Autowired(name = "KEY_STRING")
    String taskId;

    /**
     * Holds the RecordView created in onCreate; the record and the item menus are drawn through
     * it.
     */
    private TaskItemEditPresenter view;
    private TaskRecord record;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_record_form);

        // Injection must happen before loadRecord reads taskId.
        ARouter.getInstance().inject(this);

        view = new RecordView(this, this);

        loadRecord();
    }

    private void loadRecord() {
        // The task id is appended as a path segment after TASK_BASE and also sent as an id
        // parameter.
        UrlRequest.Api builder = Kalle.get(ApiUrls.TASK_BASE);
        builder.path(taskId);

        builder.param("id", taskId);

        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<TaskRecord>(this) {
            @Override
            public void onResponse(SimpleResponse<TaskRecord, String> response) {
                // record stays null until a successful response. openRepost and the item menus read
                // it.
                if (response.isSucceed()) {
                    record = response.succeed();

                    view.showRecord(record);
                } else {
                    // The dialog cannot be dismissed by back. Refresh repeats loadRecord, so the
                    // dialog can appear again on each further failure.
                    AlertDialog.newBuilder(RecordPresenter.this)
                            .setCancelable(false)
                            .setTitle(R.string.text_tip)
                            .setMessage(response.failed())
                            .setNegativeButton(R.string.text_cancel, (di, which) -> RecordPresenter.this.finish())
                            .setPositiveButton(R.string.text_refresh, (di, which) -> refresh(RecordPresenter.this)).show();
                }
            }
        });
    }

    @Override
    public void openRepost() {
        Postcard postcard = ARouter.getInstance().build("/app/task/repost");
        // Passes the loaded record as a Parcelable under "KEY_OBJECT"; request code 1 ties the
        // result back to onActivityResult.
        postcard.withParcelable("KEY_OBJECT", record);
        postcard.navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // finish only marks this activity to close; the rest of the method still runs and
            // starts the launcher screen.
            finish();

            // Missing extras fall back to type 0 and staff id 0.
            int type = data.getIntExtra("KEY_OBJECT", 0);
            long staffId = data.getLongExtra("KEY_LONG", 0L);

            Postcard postcard = ARouter.getInstance().build("/app/task/launcher");
            postcard.withInt("KEY_OBJECT", type);
            postcard.withLong("KEY_LONG", staffId);
            // KEY_INTEGER is fixed at 1 on this path.
            postcard.withInt("KEY_INTEGER", 1);
            postcard.navigation();
        }
    }

    @Override
    public void showGroupItemDetail(int positionG, int positionC) {
        View root = getLayoutInflater().inflate(R.layout.task_view_item_options, null);
        // positionG selects the group in the record's group_list and positionC the child within
        // it; record must already be loaded.
        view.showItemMenu(root, record.getTaskItemParent()
                .getGroup_list()
                .get(positionG)
                .getChildren()
                .get(positionC));
        // The close button's listener adds no action; setCancelable(true) also lets the user
        // dismiss the dialog with back.
        AlertDialog.newBuilder(this).setCancelable(true).setView(root).setPositiveButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();

    }

    @Override
    public void showItemDetail(int position) {
        View root = getLayoutInflater().inflate(R.layout.task_view_item_options, null);
        // position indexes the record's ungrouped item list, not a group.
        view.showItemMenu(root, record.getTaskItemParent()
                .getList()
                .get(position));
        AlertDialog.newBuilder(this).setCancelable(true).setView(root).setPositiveButton(R.string.text_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }

    /**
     * Static helper used by the refresh button to reload through the given activity.
     */
    private static void refresh(RecordPresenter presenter) {
        presenter.loadRecord();
    }
}
