/*
 * Hosts two task tabs, a target fragment and a record fragment, for a chosen month and work type.
 * It also runs the flow that picks a type, then picks hours, and ends by opening the post screen.
 * onCreate builds HostView, injects the intent extras, defaults the date to now, and passes date
 * and type to both fragments. Later changes reach the fragments through EventBus: a new intent
 * posts a LongIntPair, and a month pick posts a LongHolder. selectedType carries the chosen type
 * from one activity result to the next.
 */
package com.synovia.crm.app.task;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.entity.LongHolder;
import app.entity.LongIntPair;
import app.task.TaskBaseFragment;
import app.task.TaskRecordFragment;
import app.task.TaskTabPresenter;
import app.task.TaskTabView;
import app.task.TaskTargetFragment;
import app.calendar.RadioMonthDialog;
import app.util.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HostPresenter extends BaseActivity implements TaskTabView {

    public TaskTabPresenter view;
    public List<TaskBaseFragment> fragments;

    public int tabIndex;

    public long date;
    public int type;
    //安排工作选中的type
    public int selectedType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_task_host);

        view = new HostView(this, this);

        // Injection has to come before the date default and the bundles, because both read the
        // date, type and tabIndex filled in here.
        ARouter.getInstance().inject(this);

        // Zero means no date extra arrived, so the current time is used instead.
        if (date == 0) {
            date = System.currentTimeMillis();
        }
        updateTitle(date);

        fragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putLong("KEY_LONG", date);
        // A type of 0 (no extra) is sent to the fragments as 1, while the type field itself stays
        // 0.
        bundle.putInt("KEY_INTEGER", type == 0 ? 1 : type);//工作任务默认选销量
        TaskBaseFragment taskTargetFragment = BaseFragment.createFragmentWithArgs(TaskTargetFragment.class, bundle);
        fragments.add(taskTargetFragment);


        Bundle bundle2 = new Bundle();
        bundle2.putLong("KEY_LONG", date);
        bundle2.putInt("KEY_INTEGER", type == 0 ? 1 : type);//工作任务默认选销量
        TaskBaseFragment taskRecordFragment = BaseFragment.createFragmentWithArgs(TaskRecordFragment.class, bundle2);
        fragments.add(taskRecordFragment);

        view.setupTabs(getSupportFragmentManager(), fragments);
        view.setCurrentTab(tabIndex);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike injection, a missing extra here resets the field to 0 rather than keeping the old
        // value. The date is also not defaulted to now on this path.
        date = intent.getLongExtra("KEY_LONG", 0);
        type = intent.getIntExtra("KEY_OBJECT", 0);
        updateTitle(date);
        // 通知fragment数据更新
        EventBus.getDefault().post(new LongIntPair(date, type));

        tabIndex = intent.getIntExtra("KEY_INTEGER", 0);
        view.setCurrentTab(tabIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            // Request 2 is the one started by showTypePicker. Its result chains into
            // TimerPresenter under request 3, and the chosen type is kept in selectedType for that
            // step.
            case 2://选择工作类型
                if (resultCode == RESULT_OK) {
                    selectedType = data.getIntExtra("KEY_INTEGER",0);
                    Intent intent  = new Intent(this, TimerPresenter.class);
                    intent.putExtra("KEY_INTEGER",selectedType);
                    startActivityForResult(intent, 3);
                }
                break;
            case 3://选择工作时常，发布
                if (resultCode == RESULT_OK) {
                   // The hours come back as a long under KEY_LONG and are passed to the post route
                   // together with the type saved in the previous step.
                   long hours = data.getLongExtra("KEY_LONG",0);
                    Postcard postcard = ARouter.getInstance().build("/app/task/post");
                    postcard.withInt("KEY_INTEGER",selectedType);//类型
                    postcard.withLong("KEY_LONG",hours);//小时
                    postcard.navigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The pattern keeps only year and month, so every time within one month produces the same
     * title.
     */
    public final void updateTitle(long date) {
        String text = DateUtils.formatDate(date, "yyyy-MM");
        view.setTitle(text);
    }

    @Override
    public void showMonthPicker() {
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        dialog.setCheckedTime(date);
        dialog.setCallback((dialog1, month, year, time) -> {
            dialog1.dismiss();
            date = time;
            updateTitle(date);
            EventBus.getDefault().post(new LongHolder(date));
        });
        dialog.show();
    }

    @Override
    public void showTypePicker() {
        ARouter.getInstance().build("/app/task/post/type").navigation(this, 2);
    }
}
