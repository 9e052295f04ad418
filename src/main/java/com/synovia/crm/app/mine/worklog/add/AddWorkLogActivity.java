/*
 * Hosts the screen for writing a day, week or month work log and serves as the DailyDetailView
 * that its AddWorkLogView presenter calls back into. The fields year, month, day, timeMillis and
 * date form one shared selection. Each select or pick method rewrites all of them together, then
 * pushes a formatted label to the presenter. The date string is what both the detail load and the
 * submit send to the server. Day selections fetch the daily detail, whose follow-up traces can be
 * edited locally; those edits build up in tracePostInfos and are serialized to followJson.
 * Submitting uploads any chosen images first, then posts the log with their URLs, closes the
 * screen and opens the work log list.
 */
package com.synovia.crm.app.mine.worklog.add;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import com.synovia.crm.AddPlanSuccessEvent;
import app.entity.ApiUrls;
import com.synovia.crm.R;
import com.synovia.crm.app.mine.entity.DailyDetail;
import com.synovia.crm.app.mine.entity.Trace;
import com.synovia.crm.app.mine.entity.TracePostInfo;
import app.mine.follow.TraceEditDialog;
import app.mine.follow.detail.DailyDetailPresenter;
import app.mine.follow.detail.DailyDetailView;
import com.synovia.http.DialogCallback;
import app.upload2.UploadManager;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.calendar.RadioCalendarDialog;
import app.calendar.RadioMonthDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Params;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import org.apache.commons.collections4.CollectionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AddWorkLogActivity extends BaseActivity implements DailyDetailView {

    /**
     * Created in onCreate as an AddWorkLogView bound to this activity, and every view update goes
     * through it.
     */
    private DailyDetailPresenter presenter;

    private int year;
    private int month;
    private int day;

    /**
     * Epoch milliseconds for the selection's start: the chosen day, the first day of the week, or
     * the first day of the month. openTomorrowVisitPlan adds one day to this value, not to the
     * current time.
     */
    private long timeMillis;
    /**
     * Last successful detail response. It stays null until loadDailyDetail succeeds, and until
     * then getTomorrowVisitCount returns 0.
     */
    private DailyDetail dailyDetail;

    /**
     * Follow-up traces from the last detail load. editTrace changes entries in place, and
     * postWorkLog treats null or empty as having no follow-ups.
     */
    private List<Trace> traces;
    /**
     * Local paths of the chosen images, or null before the first pick. addImages limits the total
     * to 5.
     */
    private ArrayList<String> imagePaths;
    /**
     * The yyyy-MM-dd form of timeMillis, sent as the date parameter on both load and submit. In
     * month mode it still holds the month's first day, while the label shows only year and month.
     */
    private String date;
    /**
     * JSON of tracePostInfos, rebuilt after every trace edit. It is sent as follow_list only when
     * it is non-empty.
     */
    private String followJson;

    /**
     * Holds one entry per edited follow id. A later edit of the same trace replaces the earlier
     * entry.
     */
    private List<TracePostInfo> tracePostInfos;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_log);

        // The activity is passed as both the context and the view callback, and the presenter must
        // exist before the showDate call below.
        presenter = new AddWorkLogView(this, this);

        // Paired with the unregister in onDestroy. While registered, an AddPlanSuccessEvent
        // reloads the detail for the current date.
        EventBus.getDefault().register(this);

        // 获取当前日期
        Calendar calendar = DateUtils.dayStart(System.currentTimeMillis());

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // dayStart truncates now to the start of today, so the whole selection describes midnight
        // of today.
        timeMillis = calendar.getTimeInMillis();

        date = DateUtils.formatDate(new Date(timeMillis), "yyyy-MM-dd");

        presenter.showDate(date);
        // The first selection is today, so today's detail is fetched right away.
        loadDailyDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPlanSuccessEnent(AddPlanSuccessEvent event) {
        loadDailyDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void selectThisWeek() {
        // 获取请求日期
        Calendar calendar = DateUtils.startOfWeek(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        timeMillis = calendar.getTimeInMillis();

        date = DateUtils.formatDate(new Date(timeMillis), "yyyy-MM-dd");

        // Week mode hides the day-only sections and clears the trace list, and no detail request
        // is made here.
        presenter.setDaySectionsVisible(false);
        presenter.showDate(date);
        presenter.showTraces(null);
    }

    @Override
    public void openTomorrowVisitPlan() {
        // 获取请求日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeMillis));
        calendar.add(Calendar.DATE, 1);

        // The plan screen receives the day after the selection, and request code 10 is passed with
        // the navigation.
        Postcard postcard = ARouter.getInstance().build("/app/tomorrow/visit/plan");
        postcard.withLong("KEY_LONG", calendar.getTimeInMillis());
        postcard.navigation(this, 10);
    }

    @Override
    public void selectThisMonth() {
        // 每月第一天
        Calendar calendar = DateUtils.startOfMonth(System.currentTimeMillis());

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        timeMillis = calendar.getTimeInMillis();

        date = DateUtils.formatDate(new Date(timeMillis), "yyyy-MM-dd");

        // The full first-day date is stored, but the label receives only the yyyy-MM form.
        presenter.showDate(DateUtils.formatDate(new Date(timeMillis), "yyyy-MM"));
        presenter.setDaySectionsVisible(false);
        presenter.showTraces(null);
    }

    @Override
    public void pickMonth() {
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        dialog.setCheckedMonth(year, month);
        // The callback passes year, zero-based month (named Params) and the month's time. A
        // non-positive time means nothing was chosen, and a month starting after the end of the
        // current month is rejected. An accepted month updates only the selection and label; it
        // does not reload detail.
        dialog.setCallback((dlg, y, Params, time) -> {
            if (time <= 0) {
                presenter.showToast(R.string.dialog_message_month_select_tip);
            } else if (time > DateUtils.endOfMonthDate(System.currentTimeMillis()).getTime()) {
                presenter.showToast(R.string.dialog_message_future);
            } else {
                year = y;
                month = Params;
                // A picked month always maps to day 1, the same as selectThisMonth.
                day = 1;
                timeMillis = time;

                date = DateUtils.formatDate(timeMillis, "yyyy-MM-dd");

                presenter.showDate(DateUtils.formatDate(timeMillis, "yyyy-MM"));
                dlg.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void selectToday() {
        // 获取当前日期
        Calendar calendar = DateUtils.dayStart(System.currentTimeMillis());

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        timeMillis = calendar.getTimeInMillis();

        date = DateUtils.formatDate(timeMillis, "yyyy-MM-dd");

        presenter.showDate(date);
        // Unlike the week and month selections, today shows the day-only sections again and
        // reloads the detail.
        presenter.setDaySectionsVisible(true);
        loadDailyDetail();
    }

    @Override
    public void pickWeek() {
        // 未来的日期不可选
        RadioCalendarDialog dialog = RadioCalendarDialog.create(this);
        dialog.setCheckedDate(year, month, day);
        // Any day up to the end of today is accepted and then snapped back to the start of its
        // week by startOfWeek. For example, a mid-week pick becomes that week's first day. As with
        // pickMonth, no detail is reloaded.
        dialog.setCallback((dlg, y, Params, d, time) -> {
            if (time <= 0) {
                presenter.showToast(R.string.dialog_message_pick_date_tip);
            } else if (time > DateUtils.endOfDayDate(System.currentTimeMillis()).getTime()) {
                presenter.showToast(R.string.dialog_message_future_tip);
            } else {
                dlg.dismiss();
                // 获取该周第一天
                Calendar calendar = DateUtils.startOfWeek(y, Params, d);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                timeMillis = calendar.getTimeInMillis();

                date = DateUtils.formatDate(timeMillis, "yyyy-MM-dd");

                presenter.showDate(date);
            }
        });
        dialog.show();
    }

    @Override
    public void pickDay() {
        // 未来的日期不可选
        RadioCalendarDialog dialog = RadioCalendarDialog.create(this);
        dialog.setCheckedDate(year, month, day);
        // Uses the same validation as pickWeek, but the chosen day is kept exactly as picked and
        // its detail is loaded.
        dialog.setCallback((dlg, y, Params, d, time) -> {
            if (time <= 0) {
                presenter.showToast(R.string.dialog_message_pick_date_tip);
            } else if (time > DateUtils.endOfDayDate(System.currentTimeMillis()).getTime()) {
                presenter.showToast(R.string.dialog_message_future_tip);
            } else {
                dlg.dismiss();
                year = y;
                month = Params;
                day = d;
                timeMillis = time;

                date = DateUtils.formatDate(timeMillis, "yyyy-MM-dd");

                presenter.showDate(date);
                loadDailyDetail();
            }
        });
        dialog.show();
    }

    @Override
    public void removeImage(int position) {
        // position is the list index from the delete click, so remove(int) drops that entry rather
        // than a matching value.
        imagePaths.remove(position);
        presenter.showImages(imagePaths);
    }

    @Override
    public void previewImage(int position) {
        // Shows the current images read-only, starting at the tapped index; checkable(false) turns
        // off selection in the gallery.
        Album.gallery(this)
                .checkedList(imagePaths)
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .currentPosition(position)
                .checkable(false)
                .start();
    }

    @Override
    public void addImages() {
        // Only the free slots out of 5 can be picked, so with 3 images already chosen the picker
        // allows 2. The 5 matches the limit given to ImageAdapter2.
        Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .selectCount(5 - (imagePaths == null ? 0 : imagePaths.size()))
                .camera(true)
                .onResult(list2 -> {
                    // New picks are appended to the existing list, which is created on first use.
                    ArrayList<String> paths = imagePaths == null ? new ArrayList<>() : imagePaths;
                    for (AlbumFile albumFile : list2) {
                        paths.add(albumFile.getPath());
                    }
                    imagePaths = paths;
                    presenter.showImages(paths);
                })
                .start();
    }

    @Override
    public void editTrace(final int position) {
        // position indexes traces, the same list last passed to showTraces.
        final Trace trace = traces.get(position);
        TraceEditDialog dialog = TraceEditDialog.newInstance(trace);
        dialog.show(getSupportFragmentManager(), "EditFollow");
        // When the dialog returns new content, the change is queued for submit, the trace is
        // updated in place and the list is redrawn.
        dialog.setListener(content -> {
            TracePostInfo tracePostInfo = new TracePostInfo();
            tracePostInfo.setFollow_content(content);
            tracePostInfo.setFollow_id(trace.getId());

            if (tracePostInfos == null) tracePostInfos = new ArrayList<>();
            // Removing any earlier entry with the same follow id keeps one post per trace, so only
            // its latest content is sent.
            Iterator<TracePostInfo> iterator = tracePostInfos.iterator();
            while (iterator.hasNext()) {
                TracePostInfo posted = iterator.next();
                if (tracePostInfo.getFollow_id() == posted.getFollow_id()) iterator.remove();
            }
            tracePostInfos.add(tracePostInfo);

            // The whole list is serialized again each time, so followJson covers every trace
            // edited so far.
            followJson = JsonUtils.toJson(tracePostInfos);

            trace.setContent(content);
            presenter.showTraces(traces);
        });
    }

    @Override
    public int getTomorrowVisitCount() {
        return dailyDetail != null ? dailyDetail.getTomorrowVisitNumber() : 0;
    }

    @Override
    public void submitWorkLog(final int type, final String currentPlan, final String backlog, final String nextPlan) {
        // The log is posted only from onSuccess, using the returned URLs. An upload failure stops
        // the submit with a message.
        if (imagePaths != null && imagePaths.size() > 0) {
            UploadManager.getInstance().uploadFiles(this, imagePaths, true, new UploadManager.EmptyCallback<List<String>>() {
                @Override
                public void onSuccess(final List<String> strings) {
                    postWorkLog(type, currentPlan, backlog, nextPlan, strings);
                }

                @Override
                public void onFailure() {
                    presenter.showMessage(R.string.message_upload_fail);
                }
            });
        } else {
            // Without images, picUrls is null, and postWorkLog sends that as an empty pic_urls.
            postWorkLog(type, currentPlan, backlog, nextPlan, null);
        }
    }

    private void loadDailyDetail() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.WORK_LOG_DAILY_DETAIL);
        builder.param("date", date);
        ((SimpleUrlRequest.Api) builder).perform(new DialogCallback<DailyDetail>(this) {
            @Override
            public void onResponse(SimpleResponse<DailyDetail, String> response) {
                if (response.isSucceed()) {
                    dailyDetail = response.succeed();
                    presenter.bindDetail(dailyDetail);
                    traces = dailyDetail.getFollowData();
                    presenter.showTraces(traces);
                    // Null or empty traces switch the work log toggle on and show the free-text
                    // input. When traces exist, both are turned off.
                    presenter.setWorkLogSwitchChecked(CollectionUtils.isEmpty(traces));
                    presenter.setWorkLogInputVisible(CollectionUtils.isEmpty(traces));
                } else {
                    presenter.showMessage(response.failed());
                }
            }
        });
    }

    private void postWorkLog(final int type, String currentPlan, String backlog, String nextPlan, List<String> picUrls) {
        // An empty currentPlan is accepted for type 1 only when at least one trace exists. Types 2
        // and 3 stop with a prompt, and any other type continues unchecked.
        if (TextUtils.isEmpty(currentPlan)) {
            switch (type) {
                case 1:
                    if (CollectionUtils.isEmpty(traces)) {
                        presenter.showToast(R.string.message_no_follow);
                        return;
                    }
                    break;
                case 2:
                    presenter.showToast(R.string.message_please_add_week_work_log);
                    return;
                case 3:
                    presenter.showToast(R.string.message_please_add_today_work_log);
                    return;
            }
        }

        Params.Builder builder = Params.newBuilder();
        // follow_list is optional. The other fields are always sent, including backlog as an empty
        // string when its switch is off.
        if (!TextUtils.isEmpty(followJson)) {
            builder.add("follow_list", followJson);
        }
        builder.add("type", type);
        builder.add("date", date);
        builder.add("current_plan", currentPlan);
        builder.add("backlog", backlog);
        builder.add("next_plan", nextPlan);

        // Uploaded URLs are joined with commas, so a and b become a,b, and no URLs gives an empty
        // string.
        builder.add("pic_urls", picUrls == null ? "" : TextUtils.join(",", picUrls));

        Params params = builder.build();
        BodyRequest.Api request = Kalle.post(ApiUrls.WORK_LOG_ADD);
        request.params(params);
        Request.Api taggedRequest = (SimpleBodyRequest.Api) request;
        // The request is tagged with this activity so it can be cancelled by that tag through
        // Kalle.
        taggedRequest.tag(this);
        ((SimpleBodyRequest.Api) taggedRequest).perform(new DialogCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    presenter.showToast(R.string.message_create_success);
                    // On success the screen closes and the work log list opens, receiving the
                    // submitted type as KEY_INTEGER.
                    AddWorkLogActivity.this.finish();

                    Postcard post = ARouter.getInstance().build("/app/mine/work/log");
                    post.withInt("KEY_INTEGER", type);
                    post.navigation();
                } else {
                    presenter.showMessage(response.failed());
                }
            }
        });
    }
}
