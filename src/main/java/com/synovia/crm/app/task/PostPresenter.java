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
import core.app.log.ErrorLogger;
import app.entity.ApiUrls;
import app.task.TaskItemPresenter;
import app.task.TaskItemView;
import app.util.DateUtils;
import app.util.JsonUtils;

import d.n.d.b0.j_2;
import d.n.d.i_2;
import d.n.d.m;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for setting task targets for one type and month. typeId 5 targets a single staff member;
 * other types target a chosen set of staff. Request codes: 1 type picker, 2 time picker, 3 member
 * picker, 4 reuse picker.
 */
public class PostPresenter extends BaseActivity implements TaskItemView {

    int typeId;
    long monthTime;
    String staffUserId;

    private TaskItemPresenter presentView;
    private int pickedMonth;
    private List<TaskItem> items;
    private ArrayList<TaskMember> selectedMembers;
    private List<TaskItemParent.GroupListBean> groupList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_task_post);
        presentView = new PostView(this, this);
        ARouter.getInstance().inject(this);
        items = new ArrayList<>();
        // pickedMonth holds the type chosen on request 1. typeId only changes after request 2 also
        // returns OK, so cancelling the time picker keeps the old type.
        pickedMonth = typeId;
        presentView.setPosition(typeId);
        // Must run after inject, because typeId and monthTime come from the intent.
        presentView.loadItems(monthTime, typeId);

        // For type 5 the intent must carry a KEY_OBJECT list with at least one member; its first
        // name becomes the title.
        if (typeId == 5) {
            selectedMembers = getIntent().getParcelableArrayListExtra("KEY_OBJECT");
            presentView.setTitle(selectedMembers.get(0).getName());
        } else {
            presentView.setTitle(getString(R.string.item_task_all_staff));
        }
        loadTaskItems();
    }

    private void loadTaskItems() {
        m.b_2 params = m.g();
        params.a("type_id", typeId);
        // The month rule here must match onRefresh and PostView.loadItems. For type 5 all three
        // use the previous month of monthTime.
        if (typeId == 5) { // 针对个人
            params.a("month", DateUtils.previousMonthIndex(monthTime) + 1);
            params.a("staff_user_id", staffUserId);
        } else {
            params.a("month", DateUtils.getMonth(monthTime) + 1);
        }
        i_2.b(ApiUrls.TASK_ITEM_LIST).a(params.a())
                .a(new MessageCallback<TaskItemParent>(this) {
                    @Override
                    public void a(j_2<TaskItemParent, String> response) {
                        if (response.d()) {
                            // A list response fills items. Otherwise the group_list is kept in
                            // groupList, and later code picks its branch by which of the two is
                            // set.
                            if (!i.a.a.a.a_2.a(response.e().getList())) {
                                items = response.e().getList();
                                presentView.showItems(items);
                            } else {
                                groupList = response.e().getGroup_list();
                                presentView.showGroups(groupList);
                            }
                        } else {
                            // Not cancellable. The user either leaves the screen or retries the
                            // same request.
                            d.n.b.a_2.a(PostPresenter.this)
                                    .a(false)
                                    .setTitle(R.string.dialog_title)
                                    .a(response.b())
                                    .d(R.string.dialog_cancel, (dialog, which) -> finish())
                                    .a(R.string.dialog_try_again, (dialog, which) -> {
                                        loadTaskItems();
                                    })
                                    .show();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only OK results act. Any other result leaves the current type, month and members as they
        // are.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    pickedMonth = data.getIntExtra("KEY_INTEGER", 0);
                    // Request 1 goes straight on to the time picker, seeded with the newly picked
                    // type.
                    ARouter.getInstance().build("/app/task/post/time")
                            .withInt("KEY_INTEGER", pickedMonth)
                            .navigation(this, 2);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    typeId = pickedMonth;
                    monthTime = data.getLongExtra("KEY_LONG", 0);
                    presentView.setPosition(typeId);
                    presentView.loadItems(monthTime, typeId);
                    loadTaskItems();
                }
                break;
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    selectedMembers = data.getParcelableArrayListExtra("KEY_OBJECT");
                    // Passes the member count, not a type. PostView formats it into the staff
                    // label.
                    presentView.setTypeId(selectedMembers.size());
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    loadTaskRecord(data.getStringExtra("KEY_STRING"));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies target values from a reused task record onto the items now shown, matching by item
     * id. Items with no match in the record keep their values.
     */
    private void loadTaskRecord(String id) {
        i_2.b(ApiUrls.TASK_RECORD).a(id)
                .a("id", id)
                .a(new DialogCallback<TaskRecord>(this) {
                    @Override
                    public void a(j_2<TaskRecord, String> response) {
                        if (response.d()) {
                            TaskRecord taskRecord = response.e();
                            // Grouped layout. groupList is only set when loadTaskItems showed
                            // groups.
                            if (!i.a.a.a.a_2.a(groupList)) {
                                List<TaskItemParent.GroupListBean> gruopList = taskRecord.getTaskItemParent().getGroup_list();
                                List<TaskItem> itemsFromRecord = new ArrayList<>();
                                // Holds the same TaskItem objects as groupList's children, so
                                // setting a value here also changes what showGroups renders.
                                List<TaskItem> itemsFromSelf = new ArrayList<>();
                                for (TaskItemParent.GroupListBean groupListRecord : gruopList) {
                                    itemsFromRecord.addAll(groupListRecord.getChildren());
                                }
                                for (TaskItemParent.GroupListBean groupListBean : groupList) {
                                    itemsFromSelf.addAll(groupListBean.getChildren());
                                }
                                for (TaskItem targetItem : itemsFromRecord) {
                                    for (TaskItem item : itemsFromSelf) {
                                        if (TextUtils.equals(targetItem.getItemId(), item.getItemId())) {
                                            item.setTargetValue(targetItem.getTargetValue());
                                        }
                                    }
                                }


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
                                // Flat layout. The record's list is matched against the
                                // presenter's items.
                                for (TaskItem targetItem : taskRecord.getTaskItemParent().getList()) {
                                    for (TaskItem item : items) {
                                        if (TextUtils.equals(targetItem.getItemId(), item.getItemId())) {
                                            item.setTargetValue(targetItem.getTargetValue());
                                            ErrorLogger.d("一样的条目id" + item.getItemId());
                                        }
                                    }
                                }
                                presentView.showItems(items);
                            }
                        } else {
                            presentView.showMessageText(response.b());
                        }
                    }
                });
    }

    //---------------- 接受业务处理 ----------------
    @Override
    public void onSelectAll() {
        ARouter.getInstance().build("/app/task/reuse")
                .withInt("KEY_INTEGER", typeId)
                .withString("KEY_STRING", staffUserId)
                .navigation(this, 4);
    }

    @Override
    public void onSave() {
        ARouter.getInstance().build("/app/task/post/time")
                .withInt("KEY_INTEGER", typeId)
                .navigation(this, 2);
    }

    @Override
    public void onDelete() {
        ARouter.getInstance().build("/app/task/post/type").navigation(this, 1);
    }

    @Override
    public void onItemMoved(int group, int child) {
        View view = getLayoutInflater().inflate(R.layout.dialog_task_more_item, null);
        presentView.showItemMenu(view, groupList.get(group).getChildren().get(child));
        d.n.b.a_2.a(this)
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
    public void onRefresh() {
        // With no members chosen yet, this jumps to the member picker instead of submitting.
        if (selectedMembers == null) {
            presentView.showToast(R.string.item_task_no_member);
            onCancel();
            return;
        }

        List<TaskItem> targetItems;
        boolean isDefault = true;
        // 进行有效性检验
        if (!i.a.a.a.a_2.a(items)) {
            targetItems = items;
            for (TaskItem item : targetItems) {
                if (item.getTargetValue() > 0) {
                    isDefault = false;
                    break;
                }
            }
        } else if (groupList != null) {
            // targetItems is the same list object as items, so the children are appended to items
            // itself.
            targetItems = items;
            for (TaskItemParent.GroupListBean groupListBean : groupList) {
                targetItems.addAll(groupListBean.getChildren());
                // break only leaves this inner loop, so every group's children are still added to
                // targetItems.
                for (TaskItem item : groupListBean.getChildren()) {
                    if (item.getTargetValue() > 0) {
                        isDefault = false;
                        break;
                    }
                }
            }
        } else {
            targetItems = null;
        }

        if (isDefault) {
            presentView.showToast(R.string.item_task_no_item);
            return;
        }

        String[] memberIds = new String[selectedMembers.size()];
        for (int i = 0; i < selectedMembers.size(); i++) {
            memberIds[i] = selectedMembers.get(i).getId();
        }
        m.b_2 params = m.g();
        params.a("type_id", typeId);
        // Member ids are comma-joined. For example, ids "a" and "b" give "a,b".
        params.a("staff_ids", TextUtils.join(",", memberIds));
        params.a("item_target", JsonUtils.toJson(targetItems));
        if (typeId == 5) { // 针对个人
            params.a("month", DateUtils.previousMonthIndex(monthTime) + 1);
        } else {
            params.a("month", DateUtils.getMonth(monthTime) + 1);
        }
        i_2.c(ApiUrls.TASK_POST).a(params.a())
                .a(new DialogCallback<Boolean>(this) {
                    @Override
                    public void a(j_2<Boolean, String> response) {
                        if (response.d()) {
                            presentView.showToast(R.string.item_task_submit_ok);
                            // After a successful post this returns to the task launcher for the
                            // same type and month and closes this screen.
                            ARouter.getInstance().build("/app/task/launcher")
                                    .withInt("KEY_OBJECT", typeId)
                                    .withLong("KEY_LONG", monthTime)
                                    .withInt("KEY_INTEGER", 1)
                                    .navigation();
                            finish();
                        } else {
                            presentView.showToastText(response.b());
                        }
                    }
                });
    }

    @Override
    public void onCancel() {
        if (typeId == 5) {
            finish();
            return;
        }
        i_2.b(ApiUrls.TASK_MEMBER_LIST)
                .a("type_id", typeId)
                .a("month", DateUtils.getMonth(monthTime) + 1)
                .a(new DialogCallback<ArrayList<TaskMember>>(this) {
                    @Override
                    public void a(j_2<ArrayList<TaskMember>, String> response) {
                        if (response.d()) {
                            ArrayList<TaskMember> members = response.e();
                            if (i.a.a.a.a_2.a(members)) {
                                presentView.showMessage(R.string.item_task_no_staff);
                                return;
                            }
                            // Members already selected are pre-checked by matching ids, so
                            // reopening the picker keeps the earlier choice.
                            if (i.a.a.a.a_2.b(selectedMembers)) {
                                for (TaskMember checkedItem : selectedMembers) {
                                    for (TaskMember item : members) {
                                        if (TextUtils.equals(checkedItem.getId(), item.getId())) {
                                            item.setChecked(true);
                                        }
                                    }
                                }
                            }

                            ARouter.getInstance().build("/app/task/member/select")
                                    .a("KEY_OBJECT", members)
                                    .navigation(PostPresenter.this, 3);
                        } else {
                            presentView.showMessageText(response.b());
                        }
                    }
                });
    }

    @Override
    public void onItemRemoved(int index) {
        View view = getLayoutInflater().inflate(R.layout.dialog_task_more_item, null);
        presentView.showItemMenu(view, items.get(index));
        d.n.b.a_2.a(this)
                .a(true)
                .a(view)
                .a(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
