/*
 * Runs the screen that posts monthly task targets. After ARouter fills typeId, monthTime and
 * staffUserId from the launch Intent, it loads the task items for that type and month, either as a
 * flat list or as groups, and hands them to PostView for display. PostView's clicks come back
 * through the TaskItemView callbacks, which open pickers whose results return to onActivityResult
 * as request codes 1 (type), 2 (month), 3 (members) and 4 (reuse a record). Those results reload
 * items, replace the member selection or copy reused target values into the shown items, and
 * submit posts the targets for the selected members.
 */
package com.synovia.crm.app.task;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskItemParent;
import com.synovia.crm.app.task.entity.TaskMember;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.common.log.ErrorLogger;
import app.entity.ApiUrls;
import app.task.TaskItemPresenter;
import app.task.TaskItemView;
import app.util.DateUtils;
import app.util.JsonUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;

import java.util.ArrayList;
import java.util.List;

public class PostPresenter extends BaseActivity implements TaskItemView {

    /**
     * Type of task being posted. setType knows 1, 3 and 5, and 5 is the per-person case that uses
     * the previous month, a staff id and members from the launch Intent.
     */
    int typeId;
    /**
     * Time value for the chosen month, passed to DateUtils; each request derives its month number
     * from it.
     */
    long monthTime;
    /**
     * Sent only by type 5 loads and by the reuse picker; null when the launch Intent lacks
     * KEY_STRING.
     */
    String staffUserId;

    private TaskItemPresenter presentView;
    private int pickedType;
    /**
     * Flat item list from the last load that returned one. onCreate starts it empty, and submit
     * and loadTaskRecord check it against groupList to pick a mode.
     */
    private List<TaskItem> items;
    /**
     * Null until a member picker result or a type 5 launch sets it; submit refuses to post while
     * it is null.
     */
    private ArrayList<TaskMember> selectedMembers;
    /**
     * Set whenever a load returns no flat list, and nulled when one does; showGroupItemDetail and
     * loadTaskRecord index into it.
     */
    private List<TaskItemParent.GroupListBean> groupList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_task_post);
        presentView = new PostView(this, this);
        // Injection must come before the reads of typeId, monthTime and staffUserId below, which
        // hold field defaults until then.
        ARouter.getInstance().inject(this);
        items = new ArrayList<>();
        // pickedType holds the type chosen on request 1. typeId only changes after request 2 also
        // returns OK, so cancelling the time picker keeps the old type.
        pickedType = typeId;
        presentView.setType(typeId);
        presentView.setMonthText(monthTime, typeId);

        if (typeId == 5) {
            // A type 5 launch must carry a non-empty KEY_OBJECT member list. The first member
            // names the title, and because selectedMembers is already set, submit never asks for
            // members.
            selectedMembers = getIntent().getParcelableArrayListExtra("KEY_OBJECT");
            presentView.setTitle(selectedMembers.get(0).getName());
        } else {
            presentView.setTitle(getString(R.string.item_task_all_staff));
        }
        loadTaskItems();
    }

    private void loadTaskItems() {
        Params.Builder params = Params.newBuilder();
        params.add("type_id", typeId);
        // The month rule here must match submit and PostView.setMonthText. For type 5 all three
        // use the previous month of monthTime.
        if (typeId == 5) { // 针对个人
            params.add("month", DateUtils.previousMonthIndex(monthTime) + 1);
            params.add("staff_user_id", staffUserId);
        } else {
            params.add("month", DateUtils.getMonth(monthTime) + 1);
        }
        Kalle.get(ApiUrls.TASK_ITEM_LIST).params(params.build())
                .perform(new MessageCallback<TaskItemParent>(this) {
                    @Override
                    public void onResponse(SimpleResponse<TaskItemParent, String> response) {
                        // A non-empty list selects flat mode and nulls groupList so later code
                        // takes the flat path. Otherwise the screen switches to groups, and a null
                        // or empty group list shows the no-task view.
                        if (response.isSucceed()) {
                            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(response.succeed().getList())) {
                                items = response.succeed().getList();
                                groupList = null;
                                presentView.showItems(items);
                            } else {
                                groupList = response.succeed().getGroup_list();
                                presentView.showGroups(groupList);
                            }
                        } else {
                            // The dialog is not cancelable, so the user must either leave the
                            // screen or retry with the same typeId and monthTime.
                            com.yanzhenjie.alertdialog.AlertDialog.newBuilder(PostPresenter.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.dialog_title)
                                    .setMessage(response.failed())
                                    .setNegativeButton(R.string.dialog_cancel, (dialog, which) -> finish())
                                    .setPositiveButton(R.string.dialog_try_again, (dialog, which) -> {
                                        loadTaskItems();
                                    })
                                    .show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every case acts only on RESULT_OK, except case 2, whose cancel branch undoes the pending
        // type.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    pickedType = data.getIntExtra("KEY_INTEGER", 0);
                    // Picking a type immediately opens the month picker with that type. The type
                    // is not applied until request 2 returns OK.
                    ARouter.getInstance().build("/app/task/post/time")
                            .withInt("KEY_INTEGER", pickedType)
                            .navigation(this, 2);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // When request 2 came from showTimePicker, pickedType already equals typeId,
                    // so only the month changes. A missing month extra gives 0.
                    typeId = pickedType;
                    monthTime = data.getLongExtra("KEY_LONG", 0);
                    presentView.setType(typeId);
                    presentView.setMonthText(monthTime, typeId);
                    loadTaskItems();
                } else {
                    pickedType = typeId;
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker's list replaces the previous selection outright.
                    selectedMembers = data.getParcelableArrayListExtra("KEY_OBJECT");
                    // PostView formats the member count into the staff label.
                    presentView.setMemberCount(selectedMembers.size());
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    // The reuse picker returns the id of the record whose targets are copied in.
                    loadTaskRecord(data.getStringExtra("KEY_STRING"));
                }
                break;
            default:
                break;
        }
    }

    private void loadTaskRecord(String id) {
        // The record id is sent both as a path segment and as the id query parameter.
        Kalle.get(ApiUrls.TASK_RECORD).path(id)
                .param("id", id)
                .perform(new DialogCallback<TaskRecord>(this) {
                    @Override
                    public void onResponse(SimpleResponse<TaskRecord, String> response) {
                        if (response.isSucceed()) {
                            TaskRecord taskRecord = response.succeed();
                            // The merge follows the current mode: group mode when groupList has
                            // entries, otherwise the flat items list.
                            if (!org.apache.commons.collections4.CollectionUtils.isEmpty(groupList)) {
                                // Both the record's groups and the screen's groups are flattened,
                                // so items can match by id across different group layouts.
                                List<TaskItemParent.GroupListBean> gruopList = taskRecord.getTaskItemParent().getGroup_list();
                                List<TaskItem> itemsFromRecord = new ArrayList<>();
                                List<TaskItem> itemsFromSelf = new ArrayList<>();
                                for (TaskItemParent.GroupListBean groupListRecord : gruopList) {
                                    itemsFromRecord.addAll(groupListRecord.getChildren());
                                }
                                for (TaskItemParent.GroupListBean groupListBean : groupList) {
                                    itemsFromSelf.addAll(groupListBean.getChildren());
                                }
                                // Every screen item whose id equals a record item's id takes that
                                // item's target value; with duplicate ids in the record, the later
                                // one wins. Example: record A=10 against screen items A and B
                                // gives A=10 and leaves B unchanged.
                                for (TaskItem targetItem : itemsFromRecord) {
                                    for (TaskItem item : itemsFromSelf) {
                                        if (TextUtils.equals(targetItem.getItemId(), item.getItemId())) {
                                            item.setTargetValue(targetItem.getTargetValue());
                                        }
                                    }
                                }


                                // itemsFromSelf holds the same objects as groupList's children, so
                                // the values set above are already visible through groupList when
                                // it is shown.
                                for (TaskItemParent.GroupListBean groupListBean : groupList) {
                                    if (itemsFromSelf.containsAll(groupListBean.getChildren())) {
                                        for (TaskItem item : groupListBean.getChildren()) {
                                            for (TaskItem targetItem : itemsFromSelf) {
                                                if (TextUtils.equals(item.getItemId(), targetItem.getItemId())) {
                                                    item.setTargetValue(targetItem.getTargetValue());
                                                }
                                            }
                                        }
                                    }
                                    presentView.showGroups(groupList);
                                }

                            } else {
                                // Flat mode uses the same id match against items, logging each
                                // matched id, then rebuilds the list view.
                                for (TaskItem targetItem : taskRecord.getTaskItemParent().getList()) {
                                    for (TaskItem item : items) {
                                        if (TextUtils.equals(targetItem.getItemId(), item.getItemId())) {
                                            item.setTargetValue(targetItem.getTargetValue());
                                            ErrorLogger.log("一样的条目id" + item.getItemId());
                                        }
                                    }
                                }
                                presentView.showItems(items);
                            }
                        } else {
                            // A failed record fetch leaves the shown targets unchanged.
                            presentView.showMessageText(response.failed());
                        }
                    }
                });
    }

    //---------------- 接受业务处理 ----------------
    @Override
    public void showReusePicker() {
        // Passes the current type and staff id to the reuse picker; its result returns as request
        // 4.
        ARouter.getInstance().build("/app/task/reuse")
                .withInt("KEY_INTEGER", typeId)
                .withString("KEY_STRING", staffUserId)
                .navigation(this, 4);
    }

    @Override
    public void showTimePicker() {
        // Opens the month picker directly with the current type, so request 2 commits only a new
        // month.
        ARouter.getInstance().build("/app/task/post/time")
                .withInt("KEY_INTEGER", typeId)
                .navigation(this, 2);
    }

    @Override
    public void showTypePicker() {
        // Starts the type-then-month chain through request 1.
        ARouter.getInstance().build("/app/task/post/type").navigation(this, 1);
    }

    @Override
    public void showGroupItemDetail(int group, int child) {
        // group and child come from GroupTaskAdapter and index groupList, so this runs only in
        // group mode. The OK button only closes the dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_task_more_item, null);
        presentView.showItemMenu(view, groupList.get(group).getChildren().get(child));
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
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
    public void submit() {
        // Without members the user is sent to pick them, and submit must be pressed again after
        // the picker returns.
        if (selectedMembers == null) {
            presentView.showToast(R.string.item_task_no_member);
            showMemberPicker();
            return;
        }

        List<TaskItem> targetItems;
        // isDefault stays true unless some item has a target above 0, so a list of all-zero
        // targets is refused.
        boolean isDefault = true;
        // 进行有效性检验
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(items)) {
            targetItems = items;
            for (TaskItem item : targetItems) {
                if (item.getTargetValue() > 0) {
                    isDefault = false;
                    break;
                }
            }
        } else if (groupList != null) {
            // targetItems is a new list, so the children are not appended to items.
            targetItems = new ArrayList<>();
            for (TaskItemParent.GroupListBean groupListBean : groupList) {
                targetItems.addAll(groupListBean.getChildren());
                // The break leaves only this inner loop, so every group's children are still added
                // to targetItems.
                for (TaskItem item : groupListBean.getChildren()) {
                    if (item.getTargetValue() > 0) {
                        isDefault = false;
                        break;
                    }
                }
            }
        } else {
            // With neither list loaded isDefault stays true, so null is never sent.
            targetItems = null;
        }

        if (isDefault) {
            presentView.showToast(R.string.item_task_no_item);
            return;
        }

        // Member ids are joined with commas, so ids 7 and 9 become 7,9.
        String[] memberIds = new String[selectedMembers.size()];
        for (int i = 0; i < selectedMembers.size(); i++) {
            memberIds[i] = selectedMembers.get(i).getId();
        }
        Params.Builder params = Params.newBuilder();
        params.add("type_id", typeId);
        params.add("staff_ids", TextUtils.join(",", memberIds));
        // All items are sent as JSON, including those with zero targets.
        params.add("item_target", JsonUtils.toJson(targetItems));
        if (typeId == 5) { // 针对个人
            params.add("month", DateUtils.previousMonthIndex(monthTime) + 1);
        } else {
            params.add("month", DateUtils.getMonth(monthTime) + 1);
        }
        Kalle.post(ApiUrls.TASK_POST).params(params.build())
                .perform(new DialogCallback<Boolean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> response) {
                        if (response.isSucceed()) {
                            presentView.showToast(R.string.item_task_submit_ok);
                            // On success the task launcher opens with this type and month, and
                            // this screen closes.
                            ARouter.getInstance().build("/app/task/launcher")
                                    .withInt("KEY_OBJECT", typeId)
                                    .withLong("KEY_LONG", monthTime)
                                    .withInt("KEY_INTEGER", 1)
                                    .navigation();
                            finish();
                        } else {
                            presentView.showToastText(response.failed());
                        }
                    }
                });
    }

    @Override
    public void showMemberPicker() {
        // Type 5 members come from the launch Intent, so this path leaves the screen instead of
        // picking members.
        if (typeId == 5) {
            finish();
            return;
        }
        // The month here never uses previousMonthIndex, since type 5 has already returned above.
        Kalle.get(ApiUrls.TASK_MEMBER_LIST)
                .param("type_id", typeId)
                .param("month", DateUtils.getMonth(monthTime) + 1)
                .perform(new DialogCallback<ArrayList<TaskMember>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ArrayList<TaskMember>, String> response) {
                        if (response.isSucceed()) {
                            ArrayList<TaskMember> members = response.succeed();
                            // An empty member list shows a message and opens no picker.
                            if (org.apache.commons.collections4.CollectionUtils.isEmpty(members)) {
                                presentView.showMessage(R.string.item_task_no_staff);
                                return;
                            }
                            // Members already selected are pre-checked by matching ids before the
                            // list goes to the picker, whose result returns as request 3.
                            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(selectedMembers)) {
                                for (TaskMember checkedItem : selectedMembers) {
                                    for (TaskMember item : members) {
                                        if (TextUtils.equals(checkedItem.getId(), item.getId())) {
                                            item.setChecked(true);
                                        }
                                    }
                                }
                            }

                            ARouter.getInstance().build("/app/task/member/select")
                                    .withSerializable("KEY_OBJECT", members)
                                    .navigation(PostPresenter.this, 3);
                        } else {
                            presentView.showMessageText(response.failed());
                        }
                    }
                });
    }

    @Override
    public void showItemDetail(int index) {
        // index comes from PostAdapter, which shows this same items list, so positions match.
        View view = getLayoutInflater().inflate(R.layout.dialog_task_more_item, null);
        presentView.showItemMenu(view, items.get(index));
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
