/*
 * Lists the months of a year with their task status for one type, and opens the posting screen for
 * a month that is open. loadTimers fetches the list and keeps both it and a time value from the
 * response headers; openTimer needs both, so it only works after a successful load. All display
 * goes through the view created in onCreate.
 */
package com.synovia.crm.app.task;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.task.TaskStatusView;
import app.util.DateUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.task.entity.Timer;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Kalle;

import java.util.Calendar;
import java.util.List;

/**
 * 按月显示任务状态
 */
public class TimerPresenter extends BaseActivity implements TaskStatusView {

    /**
     * Record type injected by ARouter and sent as type_id.
     */
    public int typeId;

    public app.task.TimerPresenter view;
    /**
     * Last loaded list; openTimer indexes it by grid position.
     */
    public List<Timer> timers;
    /**
     * Millisecond time from the response headers; its year and start of month drive openTimer.
     */
    public long time;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_activity_timer);
        view = new TimerView(this, this);
        // Injection must run before loadTimers, whose request reads typeId.
        ARouter.getInstance().inject(this);
        // The spinner is cleared in the response callback on both branches.
        view.setLoading(true);
        ((TimerView) view).mRecyclerView.post(this::loadTimers);
    }

    @Override
    public void loadTimers() {
        Kalle.get(ApiUrls.TASK_TIMER)
                .param("type_id", typeId)
                .perform(new DialogCallback<List<Timer>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<Timer>, String> response) {
                        if (response.isSucceed()) {
                            Headers raw = response.headers();
                            // The response's time value sets the title year and is the base year
                            // for openTimer.
                            time = raw.getDate();
                            int year = DateUtils.getYear(time);
                            view.setTitle(Integer.toString(year));
                            timers = response.succeed();
                            view.showTimers(timers);
                        } else {
                            view.showError(response.failed());
                        }
                        // Runs after either branch so the spinner never stays on.
                        view.setLoading(false);
                    }
                });
    }

    @Override
    public void openTimer(int position) {
        Timer timer = timers.get(position);
        // Only status 1 opens the posting screen; any other status shows a message.
        if (timer.getStatus() == 1) {
            Calendar calendar = DateUtils.startOfMonth(time);
            // Timer months are 1-based and Calendar months 0-based, so month 7 becomes 6; year and
            // day come from time's start of month.
            calendar.set(Calendar.MONTH, timer.getMonth() - 1);
            // The type passed on is read from the launching intent's KEY_INTEGER extra, defaulting
            // to 0.
            int typeId = getIntent().getIntExtra("KEY_INTEGER", 0);
            ARouter.getInstance().build("/app/task/post")
                    .withInt("KEY_INTEGER", typeId)
                    .withLong("KEY_LONG", calendar.getTimeInMillis())
                    .navigation();
            // Finishing means going back from the posting screen does not return to this grid.
            finish();
        } else {
            view.showMessage(R.string.task_timer_display);
        }
    }
}
