/*
 * Runs the repost screen for one task record. onCreate builds a RepostView, injects the record
 * from the launch intent, and shows the record's items with their target values cleared. The user
 * may pick another record through the reuse picker; loadRecord fetches it and copies target values
 * onto items with matching ids. submit then requires at least one positive value and sends all
 * items to the server. The lists items and groupItems are shared by these steps and by the detail
 * dialogs, which index into them with adapter positions.
 */
package com.synovia.crm.app.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.TaskItem;
import com.synovia.crm.app.task.entity.TaskItemParent;
import com.synovia.crm.app.task.entity.TaskRecord;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.task.TaskItemSelectView;
import app.task.TaskListPresenter;
import app.util.DateUtils;
import app.util.JsonUtils;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepostPresenter extends BaseActivity implements TaskItemSelectView {

    /**
     * Holds the RepostView created in onCreate. The dialog methods declare a local View with the
     * same name, which is why they reach this field through this.view.
     */
    public TaskListPresenter view;

    // Injected by RepostPresenter$$ARouter$$Autowired.
    public TaskRecord record;

    // 任务项
    public List<TaskItem> items;
    /**
     * Set only when the record's flat list is empty, and then it refers to the record's own group
     * list, whose children are edited in place. In that case items stays empty until submit
     * appends to it.
     */
    public List<TaskItemParent.GroupListBean> groupItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_activity_task_repost);

        view = new RepostView(this, this);

        // Assigns record from the launch intent, so every use of record must come after this call.
        ARouter.getInstance().inject(this);
        view.setTypeText(record.getTypeId());
        // Record months are 1-based; the same month - 1 shift is used with Calendar in submit,
        // where month 3 becomes index 2.
        long milliseconds = DateUtils.firstOfMonth(record.getYear(), record.getMonth() - 1).getTimeInMillis();
        view.setMonthText(milliseconds);
        view.setSubmittedCount(1);

        items = new ArrayList<>();
        // Flat items are copied into new TaskItem objects that carry the id, name, remark and the
        // record's type, so the record's own items are not edited. The original target value is
        // never copied; a positive one only triggers an explicit reset to 0 on the copy.
        if (!CollectionUtils.isEmpty(record.getTaskItemParent().getList())) {
            for (TaskItem item : record.getTaskItemParent().getList()) {
                TaskItem taskItem = new TaskItem();
                if (item.getTargetValue() > 0) {
                    taskItem.setTargetValue(0);
                }
                taskItem.setItemId(item.getItemId());
                taskItem.setItemName(item.getItemName());
                taskItem.setItemRemark(item.getItemRemark());
                taskItem.setTypeId(record.getTypeId());

                items.add(taskItem);
            }
            view.showTaskItems(items);
        } else {
            // Grouped children are edited in place instead: each gets the record's type, and any
            // positive target is reset to 0. With a null group list nothing is shown, and the
            // progress indicator set up by RepostView stays visible.
            groupItems = record.getTaskItemParent().getGroup_list();
            if (groupItems != null) {
                for (TaskItemParent.GroupListBean groupListBean : groupItems) {
                    for (TaskItem item : groupListBean.getChildren()) {
                        item.setTypeId(record.getTypeId());
                        if (item.getTargetValue() > 0) {
                            item.setTargetValue(0);
                        }
                    }
                }
                view.showTaskGroups(groupItems);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 4 matches showReusePicker. On RESULT_OK, data is expected to carry KEY_STRING.
        if (requestCode == 4 && resultCode == RESULT_OK) {
            String recordId = data.getStringExtra("KEY_STRING");
            // The picked record id is fetched, and its values are merged into the lists already on
            // screen.
            loadRecord(recordId);
        }
    }

    /**
     * 加载任务项详情.
     *
     * @param recordId 记录ID
     */
    public final void loadRecord(String recordId) {
        // GET request with the id both in the URL path and as the id parameter. The merge runs
        // only on success; otherwise the failure message is shown.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.TASK_RECORD_INFO);
        builder.path(recordId);
        builder.param("id", recordId);
        builder.perform(new DialogCallback<TaskRecord>(this) {
            @Override
            public void onResponse(SimpleResponse<TaskRecord, String> response) {
                if (response.isSucceed()) {
                    TaskRecord mRecord = response.succeed();

                    List<TaskItem> taskItems = mRecord.getTaskItemParent().getList();
                    // Flat merge: for each fetched item, every local item with the same itemId
                    // takes its target value, e.g. fetched A=50 sets local A to 50. Local items
                    // with no match keep their value, and fetched ids absent locally are ignored.
                    if (!CollectionUtils.isEmpty(taskItems)) { // single
                        for (TaskItem item : taskItems) {
                            for (TaskItem taskItem : items) {
                                if (TextUtils.equals(item.getItemId(), taskItem.getItemId())) {
                                    taskItem.setTargetValue(item.getTargetValue());
                                }
                            }
                        }
                        view.showTaskItems(items);
                    } else {
                        List<TaskItemParent.GroupListBean> group = mRecord.getTaskItemParent().getGroup_list();

                        // Grouped merge: items1 flattens the fetched children and items2 the local
                        // ones. addAll copies references, so setting a value on an entry of items2
                        // changes the TaskItem inside groupItems itself.
                        List<TaskItem> items1 = new ArrayList<>();
                        List<TaskItem> items2 = new ArrayList<>();
                        for (TaskItemParent.GroupListBean listBean : group) {
                            items1.addAll(listBean.getChildren());
                        }
                        // When this screen holds no groups, the response is dropped here without
                        // refreshing the view.
                        if (groupItems == null) {
                            return;
                        }
                        for (TaskItemParent.GroupListBean listBean : groupItems) {
                            items2.addAll(listBean.getChildren());
                        }

                        // 匹配数据
                        for (TaskItem item : items1) {
                            for (TaskItem taskItem : items2) {
                                if (TextUtils.equals(item.getItemId(), taskItem.getItemId())) {
                                    taskItem.setTargetValue(item.getTargetValue());
                                }
                            }
                        }
                        // 重新赋值任务条
                        for (TaskItemParent.GroupListBean listBean : groupItems) {
                            // Each group whose children all appear in items2 has its children's
                            // values set again by id from items2.
                            if (items2.containsAll(listBean.getChildren())) {
                                for (TaskItem item : listBean.getChildren()) {
                                    for (TaskItem taskItem : items2) {
                                        if (TextUtils.equals(item.getItemId(), taskItem.getItemId())) {
                                            item.setTargetValue(taskItem.getTargetValue());
                                        }
                                    }
                                }
                            }
                        }

                        // The list shown is read again from the injected record.
                        view.showTaskGroups(record.getTaskItemParent().getGroup_list());
                    }
                } else {
                    view.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void submit() {
        // result stays true only while no positive target has been seen. For example, values 0 and
        // 0 keep it true and stop with a toast, while 0 and 5 clear it and let the request go out.
        boolean result = true;
        if (!CollectionUtils.isEmpty(items)) {
            for (TaskItem item : items) {
                if (item.getTargetValue() > 0) {
                    result = false;
                    break;
                }
            }
        } else {
            // In the grouped case items starts empty, so every group's children are appended to it
            // for the JSON body. The break leaves only the inner loop, so later groups are still
            // appended after a positive value is found.
            for (TaskItemParent.GroupListBean bean : groupItems) {
                items.addAll(bean.getChildren());
                for (TaskItem item : bean.getChildren()) {
                    if (item.getTargetValue() > 0) {
                        result = false;
                        break;
                    }
                }
            }
        }
        if (result) { // 没有填写具体数值
            view.showToast(R.string.toast_empty_record);
            return;
        }
        // PUT request with the record id in the path and as the id parameter; item_target carries
        // items serialized to JSON.
        SimpleBodyRequest.Api params = Kalle.put(ApiUrls.TASK_RECORD_REPOST);
        params.path(record.getId());
        params.param("id", record.getId());
        params.param("item_target", JsonUtils.toJson(items));
        params.perform(new DialogCallback<Boolean>(this) {
            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                if (response.isSucceed()) {
                    view.showToast(R.string.toast_repost_success);
                    // 关闭页面
                    Calendar calendar = Calendar.getInstance();
                    // The Calendar starts at the current time and only year, month and day are
                    // replaced, so the millis are the first day of the record's month at the
                    // current time of day.
                    calendar.set(record.getYear(), record.getMonth() - 1, 1);
                    Intent intent = new Intent();
                    // The caller receives that month as KEY_LONG and the record type as
                    // KEY_OBJECT, with RESULT_OK, before this screen finishes.
                    intent.putExtra("KEY_LONG", calendar.getTimeInMillis());
                    intent.putExtra("KEY_OBJECT", record.getTypeId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    view.showToast((CharSequence) response.failed());
                }
            }
        });
    }

    @Override
    public void showReusePicker() {
        // Opens the reuse picker for a result with request code 4, which onActivityResult checks;
        // the record type is passed as KEY_INTEGER.
        Postcard postcard = ARouter.getInstance().build("/app/task/reuse");
        postcard.withInt("KEY_INTEGER", record.getTypeId());
        postcard.navigation(this, 4);
    }

    @Override
    public void showGroupItemDetail(int groupPosition, int position) {
        // onTaskClick fills the item name and remark into this inflated layout before the dialog
        // shows it.
        View view = getLayoutInflater().inflate(R.layout.crm_dialog_simple_task_item, null);
        // groupPosition and position come from the group adapter and index groupItems directly, so
        // they must refer to the same groups as groupItems.
        this.view.onTaskClick(view, groupItems.get(groupPosition).getChildren().get(position));
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(R.string.crm_i_get, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void showItemDetail(int i) {
        View view = getLayoutInflater().inflate(R.layout.crm_dialog_simple_task_item, null);
        // i is the flat adapter position and indexes items directly.
        this.view.onTaskClick(view, items.get(i));
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setView(view)
                .setPositiveButton(R.string.crm_i_get, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
