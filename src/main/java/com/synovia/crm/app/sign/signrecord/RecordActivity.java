/*
 * Shows clock-in records for the signed-in user, a chosen staff member or a team on one selected
 * day: calendar marks for days that have records, a clock-point list, a map with counts in the tab
 * titles, pending visit plans, and a signed-in-time counter that ticks each minute. onCreate
 * injects the extras, creates RecordView as the presenter, settles year, month, day and time, then
 * calls refreshAll. Every request reads the shared fields staffId, subId, time and page, and each
 * response writes back into fields before pushing the data to the presenter. Date picks, day
 * selection and team selection change those fields and then reload. Visit plans load only after a
 * location attempt finishes, whether or not the permission was granted.
 */
package com.synovia.crm.app.sign.signrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import app.base.BaseActivity;
import app.storage.PreferenceStore;
import app.entity.ApiUrls;
import com.synovia.crm.SigningEvent;
import app.sign.ui.SignClocker;
import app.sign.ui.SignPresenter;
import app.sign.ui.SignView;
import app.store.follow.route.FollowRouter;
import app.util.DateUtils;
import app.calendar.RadioMonthDialog;
import com.synovia.crm.R;
import com.synovia.crm.app.launcher.home.entity.SignInTime;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.SignMap;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.location.SimpleLocation;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡记录
 */
public class RecordActivity extends BaseActivity implements SignView {

    /**
     * The handler is static and uses the main looper, so it is shared by every instance.
     * refreshTask is posted here, and it is removed in loadSignInTime and onDestroy.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Autowired(name = "KEY_STAFF_ID")
    public String staffId;

    @Autowired(name = "KEY_STAFF_NAME")
    public String staffName;

    @Autowired(name = "KEY_SUB_ID")
    public String subId;

    @Autowired(name = "KEY_BOOLEAN")
    public boolean flag;

    /**
     * Millisecond timestamp of the selected day. In onCreate, a value of zero or less means now.
     * Requests send it as a yyyy-MM-dd string, or as seconds for the visit-plan list.
     */
    @Autowired(name = "KEY_LONG")
    public long time;

    /**
     * Index of the tab to open first. tabTitles[0] is the clock tab and tabTitles[1] is the plan
     * tab.
     */
    @Autowired(name = "KEY_INTEGER")
    public int selectedTab;

    public int year;

    /**
     * Zero-based, as returned by Calendar.MONTH.
     */
    public int month;

    public int day;

    public Team selectedTeam;

    /**
     * selectedTeam, team and teamList come back from the team-selection screen (request 1), and
     * selectTeam passes them back into that screen.
     */
    public Team team;

    public ArrayList<IdName> teamList;

    public String[] tabTitles;

    /**
     * Null until the first successful loadClockPoints. It is replaced on a fresh load and appended
     * to by loadMoreClockPoints. Presenter positions index into it.
     */
    public List<ClockPoint> clockPoints;

    public List<VisitPlan> visitPlans;

    /**
     * Null means no sign-in is active. Each refreshTask tick adds 60 to its overTime.
     */
    public SignInTime signInTime;

    /**
     * Most recent location result, or null after a failed fix. When it is null, the visit-plan
     * request is sent without lat/lng.
     */
    public AMapLocation location;

    public SimpleLocation locationHelper;

    /**
     * A single Page object shared by clock-point and visit-plan paging. Each first-page load
     * resets it to 0, then the server's page replaces it. Each load-more request asks for
     * currentPage + 1.
     */
    public Page page = new Page();

    public LoadingDialog loadingDialog;

    public SignPresenter presenter;

    public boolean isAllSelected;

    /**
     * 每分钟把累计时间加一分钟并刷新显示
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // One tick fires per minute because startTicking delays 60,000 ms. For example, 3600
            // becomes 3660. The task posts itself again, so the loop runs until removeCallbacks is
            // called.
            long signOverTime = signInTime.getOverTime() + (60);
            signInTime.setOverTime(signOverTime);
            // 刷新累计时间
            presenter.setSigningTime(DateUtils.formatMinutes(signOverTime));
            // 开启下一次循环事件
            startTicking();
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_record);

        // 注入属性
        ARouter.getInstance().inject(this);

        // 创建ui控制器
        presenter = new RecordView(this, this);

        // 注册订阅者
        EventBus.getDefault().register(this);

        tabTitles = new String[]{
                getString(R.string.tab_title_clock),
                getString(R.string.tab_title_plan)
        };
        // The tabs are built with plain titles here. loadSignMap later replaces the titles with
        // counts.
        presenter.setUpTabs(getSupportFragmentManager(), tabTitles, selectedTab);
        // With no stored token, staffId keeps its extra value and no name or parent mode is set.
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken != null) {
            if (!TextUtils.isEmpty(staffName)) {
                // 显示传入姓名
                presenter.setStaffName(staffName);
            } else {
                // 显示自己的打卡记录
                this.staffId = userToken.getUserId();
                presenter.setStaffName(getString(R.string.text_my));
            }
            // 按用户是否为上级设置视图
            presenter.setParentMode(userToken.getIsParent() == 1);
        }

        // 获取当前的时间戳
        Calendar calendar = Calendar.getInstance();
        // A missing KEY_LONG extra leaves time at 0, which means today; otherwise the passed day
        // is used. time is then rewritten, so it is always positive afterwards.
        if (time > 0) {
            calendar.setTimeInMillis(time);
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        time = calendar.getTimeInMillis();

        String monthString = DateUtils.formatDate(new Date(time), "yyyy-MM");
        presenter.setTime(monthString);
        presenter.setFlag(flag);

        // 刷新整个界面的数据
        refreshAll();
    }

    @Override
    public void onDestroy() {
        // The handler is static and outlives the activity, so refreshTask has to be removed here.
        // Otherwise the task would keep ticking against this activity's fields.
        super.onDestroy();

        // 移除开启的循环事件
        mainHandler.removeCallbacks(refreshTask);

        // 移除订阅者
        EventBus.getDefault().unregister(this);
        pauseLocation();
        stopLocation();
        hideLoading();
    }

    /**
     * 签到状态更新时重新获取签到时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSigning(final SigningEvent event) {
        loadSignInTime();
    }

    /**
     * 选择日期
     */
    @Override
    public void pickMonth() {
        RadioMonthDialog dialog = RadioMonthDialog.create(this);
        // The lambda's year and month parameters shadow the fields and are ignored; every date
        // field is derived from time instead. When time is zero or less, the dialog stays open and
        // a toast is shown.
        dialog.setCallback((picker, year, month, time) -> {
            if (time <= 0) {
                presenter.showToast(R.string.text_sign_time_error);
            } else {
                // 记录选择的时间，供后续请求使用
                picker.dismiss();

                this.time = time;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(this.time);
                this.year = calendar.get(Calendar.YEAR);
                this.month = calendar.get(Calendar.MONTH);
                this.day = calendar.get(Calendar.DAY_OF_MONTH);

                // month is stored zero-based, so 2 is shown as 3. This header is not zero-padded,
                // unlike the yyyy-MM header set in onCreate.
                presenter.setTime(this.year + "-" + (this.month + 1));
                presenter.selectDate(this.year, this.month + 1, day);
            }
        });
        dialog.show();

    }

    @Override
    public void selectDay(int year, int month, int day, long time) {
        // month arrives one-based, as selectDate is given it, and is stored zero-based.
        this.year = year;
        // 月份需要减一
        this.month = month - 1;
        this.day = day;
        this.time = time;

        // 刷新数据
        loadSignDays(this.year, this.month);
        loadClockPoints(this.time);
        loadSignMap(this.time);

        // Granting and denying both lead to locateThenLoad, so the visit-plan list is reloaded
        // either way.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(perms -> locateThenLoad())
                .onDenied(perms -> locateThenLoad())
                .start();
    }

    @Override
    public void clockInWithPlan(int position) {
        // Precondition: visitPlans has been loaded, and position comes from the presenter's list.
        VisitPlan visitPlan = visitPlans.get(position);
        SignClocker.getInstance().clockInWithPlan(this, visitPlan);
    }

    @Override
    public void editPlan(int position) {
        VisitPlan visitPlan = visitPlans.get(position);
        Postcard postcard = ARouter.getInstance().build("/app/edit/plan");
        postcard.withParcelable("KEY_OBJECT", visitPlan);
        // Request code 10 is handled in onActivityResult, which reloads visit plans on RESULT_OK.
        postcard.navigation(this, 10);
    }

    @Override
    public void openPlanMap(int position) {
        VisitPlan visitPlan = visitPlans.get(position);
        Postcard postcard = ARouter.getInstance().build("/app/sign/clockin/map");
        // 传入店铺id
        postcard.withString("KEY_STORE_ID", visitPlan.getObjectId());
        // 传入店铺类型
        postcard.withInt("KEY_OBJECT_TYPE", visitPlan.getObjectType());
        postcard.navigation();
    }

    @Override
    public void openClockPoint(int position) {
        ClockPoint clockPoint = clockPoints.get(position);
        // 按打卡类型跳转
        FollowRouter.navigateByType(clockPoint.getClockType(), clockPoint.getId());
    }

    @Override
    public void clockIn() {
        // Does nothing until loadSignInTime has stored a non-null value. The sign-in time is then
        // fetched again rather than taken from the cached field. A null reply hides the signing
        // view; otherwise the fresh data goes to SignClocker.
        if (signInTime == null) {
            return;
        }
        SimpleUrlRequest.Api builder = Kalle
                .get(ApiUrls.SIGN_IN_TIME)
                .tag(this);
        builder.perform(new DialogCallback<SignInTime>(this) {
            @Override
            public void onResponse(SimpleResponse<SignInTime, String> response) {
                if (response.isSucceed()) {
                    SignInTime data = response.succeed();
                    if (data == null) {
                        presenter.hideSigningView();
                    } else {
                        SignClocker.getInstance().clockInWithSignTime(RecordActivity.this, data);
                    }
                }
            }
        });
    }

    /**
     * 加载下一页打卡点
     */
    @Override
    public void loadMoreClockPoints() {
        // Asks for the page after the shared page. For example, once page 1 has loaded,
        // currentPage is 1 and page 2 is requested. Results are appended to clockPoints, so
        // clockPoints must already be non-null.
        String dateStr = DateUtils.formatDate(this.time, "yyyy-MM-dd");
        SimpleUrlRequest.Api request = Kalle
                .get(ApiUrls.CLOCK_POINT_LIST)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("clock_date", dateStr)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);
        request.perform(new MessageCallback<ListWrapper<ClockPoint>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<ClockPoint>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<ClockPoint> wrapper = response.succeed();
                    page = wrapper.getPage();
                    List<ClockPoint> list = wrapper.getDataList();
                    if (!CollectionUtils.isEmpty(list)) {
                        clockPoints.addAll(list);
                    }
                    presenter.refreshClockPoints();
                    // The first flag is true when the page came back empty. More pages remain
                    // while currentPage < pageCount; for example, 2 < 5 means more.
                    presenter.finishClockPointLoadMore(CollectionUtils.isEmpty(list), page.getCurrentPage() < page.getPageCount());
                } else {
                    presenter.showError(response.failed());
                }
            }
        });
    }

    @Override
    public void createPlan() {
        // Request code 20 is handled in onActivityResult, which reloads the map counts and the
        // visit plans.
        ARouter.getInstance().build("/app/create/plan").navigation(this, 20);
    }

    @Override
    public void selectTeam() {
        Postcard postcard = ARouter.getInstance().build("/app/team/select");
        postcard.withParcelable("KEY_OBJECT", selectedTeam);
        postcard.withParcelable("KEY_DATA", team);
        postcard.withSerializable("KEY_LIST", teamList);
        // Request code 1 is handled in onActivityResult, which reads the selection back.
        postcard.navigation(this, 1);
    }

    @Override
    public void loadMoreVisitPlans() {
        // 加载下一页待拜访计划
        SimpleUrlRequest.Api builder = Kalle
                .get(ApiUrls.VISIT_PLAN_LIST)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("visit_time", time / 1000L)
                .param("status", 0)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);
        builder.perform(new MessageCallback<ListWrapper<VisitPlan>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<VisitPlan>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<VisitPlan> wrapper = response.succeed();
                    page = wrapper.getPage();
                    List<VisitPlan> list = wrapper.getDataList();
                    if (!CollectionUtils.isEmpty(list)) {
                        visitPlans.addAll(list);
                        // The list view is refreshed only when new items arrived.
                        presenter.refreshVisitPlans();
                    }
                    presenter.finishLoadMore(CollectionUtils.isEmpty(list), page.getCurrentPage() < page.getPageCount());
                } else {
                    presenter.showError(response.failed());
                }
            }
        });
    }

    /**
     * 刷新日历打点
     */
    public void loadSignDays(int year, int month) {
        // Stores the year and month it is given. The month must be zero-based.
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        // The date is pinned to day 1 so the month cannot roll over. For example, the current day
        // 31 set into a 30-day month would become the next month.
        calendar.set(year, month, 1, 1, 1, 1);
        calendar.set(Calendar.MILLISECOND, 0);
        String monthStr = DateUtils.formatDate(
                new Date(calendar.getTimeInMillis()), "yyyy-MM");

        SimpleUrlRequest.Api builder = Kalle
                .get(ApiUrls.SIGN_DAYS)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("month", monthStr);
        builder.perform(new MessageCallback<List<String>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<String>, String> response) {
                if (response.isSucceed()) {
                    List<String> data = response.succeed();
                    List<Long> results = new ArrayList<>();
                    // Each day string is parsed as yyyy-MM-dd into milliseconds. A null or empty
                    // reply still sends an empty list, which clears the marks.
                    if (data != null && !data.isEmpty()) {
                        for (String time : data) {
                            results.add(DateUtils.parseMillis(time, "yyyy-MM-dd"));
                        }
                    }
                    presenter.showSignDays(results);
                }
            }
        });
    }

    public final void loadSignMap(long time) {
        this.time = time;
        String dateStr = DateUtils.formatDate(this.time, "yyyy-MM-dd");
        SimpleUrlRequest.Api builder = Kalle
                .get(ApiUrls.SIGN_MAP)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("clock_date", dateStr);
        builder.perform(new MessageCallback<SignMap>(this) {
            @Override
            public void onResponse(SimpleResponse<SignMap, String> response) {
                if (response.isSucceed()) {
                    SignMap data = response.succeed();
                    // On success, the body is assumed to be non-null. The two tab titles are
                    // re-formatted with the clock count and the pending-visit count.
                    tabTitles[0] = getString(R.string.tab_title_clock,
                            String.valueOf(data.getClockNumber()));
                    tabTitles[1] = getString(R.string.tab_title_plan,
                            String.valueOf(data.getWaitVisitNumber()));
                    presenter.updateTabTitles(tabTitles);
                    presenter.showMap(data);
                } else {
                    presenter.showError(response.failed());
                }
            }
        });
    }

    /**
     * 加载打卡点列表数据
     */
    public final void loadClockPoints(long time) {
        // Resets paging so this request asks for page 1. The response's page then replaces the
        // object.
        page.setCurrentPage(0);
        this.time = time;
        String dateStr = DateUtils.formatDate(this.time, "yyyy-MM-dd");
        SimpleUrlRequest.Api builder = Kalle
                .get(ApiUrls.CLOCK_POINT_LIST)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("clock_date", dateStr)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);
        builder.perform(new DialogCallback<ListWrapper<ClockPoint>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<ClockPoint>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<ClockPoint> wrapper = response.succeed();
                    page = wrapper.getPage();
                    clockPoints = wrapper.getDataList();
                    presenter.showClockPoints(clockPoints);
                } else {
                    // On failure the UI list is cleared, but the clockPoints field keeps its
                    // earlier value.
                    presenter.showClockPoints(Collections.emptyList());
                    presenter.showError(response.failed());
                }
            }
        });
    }

    /**
     * 加载拜访计划列表，有定位时带上当前位置
     */
    public final void loadVisitPlans(long time) {
        page.setCurrentPage(0);
        this.time = time;
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.VISIT_PLAN_LIST);
        // lat/lng are added only when a location fix exists.
        if (location != null) {
            builder.param("lat", location.getLatitude())
                    .param("lng", location.getLongitude());
        }
        // Tagged with the activity, as are the sign-in time requests.
        builder.tag(this)
                .param("staff_id", staffId)
                .param("sub_id", subId)
                .param("visit_time", time / 1000L)
                .param("status", 0)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20);
        builder.perform(new DialogCallback<ListWrapper<VisitPlan>>(this) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<VisitPlan>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<VisitPlan> wrapper = response.succeed();
                    // Replaces the list; like loadClockPoints, page starts over here.
                    page = wrapper.getPage();
                    visitPlans = wrapper.getDataList();
                    presenter.showVisitPlans(visitPlans);
                } else {
                    presenter.showError(response.failed());
                }
            }
        });
    }

    public void loadSignInTime() {
        // Any pending tick is removed first, so repeated calls (for example, one per SigningEvent)
        // do not start parallel minute loops.
        mainHandler.removeCallbacks(refreshTask);
        SimpleUrlRequest.Api builder = Kalle
                .get(ApiUrls.SIGN_IN_TIME)
                .tag(this);
        builder.perform(new MessageCallback<SignInTime>(this) {
            @Override
            public void onResponse(SimpleResponse<SignInTime, String> response) {
                if (response.isSucceed()) {
                    signInTime = response.succeed();
                    // A null body means no active sign-in, so the view is hidden and no tick is
                    // scheduled.
                    if (signInTime == null) {
                        presenter.hideSigningView();
                    } else {
                        presenter.showSigningView();
                        // 刷新累计时间
                        presenter.setSigningTime(DateUtils.formatMinutes(signInTime.getOverTime()));
                        // 一分钟后继续更新累计时间
                        startTicking();

                    }
                }
            }
        });
    }

    public final void startTicking() {
        // 在主线程一分钟后更新累计时间
        mainHandler.postDelayed(refreshTask, 1000 * 60);
    }

    /**
     * A single dialog is created on first use and then reused. It is shown only when not already
     * showing, so overlapping location requests do not stack dialogs.
     */
    public final void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.App_LoadingLocation);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Null-safe, so onDestroy can call it before any location request has been made.
     */
    public final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fires independent asynchronous requests that read the current year, month, time, staffId and
     * subId. Only the visit plans wait, first for the permission result and then for a location
     * attempt.
     */
    public void refreshAll() {

        // 获取签到时间
        loadSignInTime();

        // 刷新日历打点
        loadSignDays(this.year, this.month);

        // 拉取打卡点列表数据
        loadClockPoints(this.time);

        // 刷新地图和顶部数据
        loadSignMap(this.time);

        // 定位权限处理完成后（无论是否授予）定位并加载拜访计划
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(perms -> locateThenLoad())
                .onDenied(perms -> locateThenLoad())
                .start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1 is team selection, 10 is plan editing, and 20 is plan creation.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Under RESULT_OK, data is assumed to be non-null.
                    isAllSelected = data.getBooleanExtra("KEY_BOOLEAN", false);
                    selectedTeam = data.getParcelableExtra("KEY_OBJECT");
                    team = data.getParcelableExtra("KEY_DATA");
                    teamList = data.getParcelableArrayListExtra("KEY_LIST");

                    // 需要区分是查看团队成员行为还是单个成员

                    staffId = null;
                    subId = null;
                    Team mTeam = team;
                    if (mTeam != null) {
                        if (isAllSelected) {
                            subId = mTeam.getId();
                        } else if (mTeam.getIsParent() > 0) {
                            subId = mTeam.getId();
                        } else {
                            staffId = team.getId();
                        }
                    } else {
                        mTeam = selectedTeam;
                        subId = mTeam.getId();
                    }

                    // The shown name is "all" for the whole team; otherwise it is the chosen
                    // entry's name.
                    if (isAllSelected) {
                        // 查看当前团队签到数据
                        staffName = getString(R.string.text_all);
                    } else {
                        staffName = mTeam.getName();
                    }

                    // 设置用户姓名
                    presenter.setStaffName(staffName);
                    // onStaffSelected runs only when a single staffId was chosen.
                    if (!TextUtils.isEmpty(subId)) {
                        presenter.setSingleStaff(false);
                    }
                    if (!TextUtils.isEmpty(staffId)) {
                        presenter.setSingleStaff(true);
                        presenter.onStaffSelected();
                    }

                    // 启动页面数据刷新
                    refreshAll();
                }
                break;

            case 10:
                if (resultCode == Activity.RESULT_OK) {
                    // After an edit, only the plans are reloaded. A new plan (case 20) also
                    // changes the tab counts, so the map is reloaded too.
                    loadVisitPlans(this.time);
                }
                break;

            case 20:
                // create plan
                if (resultCode == Activity.RESULT_OK) {
                    loadSignMap(this.time);
                    loadVisitPlans(this.time);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Each call replaces location, so a failed fix (null) clears the earlier one before the plans
     * load.
     */
    public final void locateThenLoad() {
        // 获取定位完成后更新逻辑
        requestLocation(location -> {
            this.location = location;
            loadVisitPlans(this.time);
        });
    }

    /**
     * The helper and its listener are created only on the first call. Later calls start that same
     * helper and do not register the listener passed to them. The loading dialog opens before the
     * start, and both callbacks close it.
     */
    public final void requestLocation(AMapLocationListener locationListener) {
        showLoading();
        if (locationHelper == null) {
            locationHelper = new SimpleLocation(this, true);
            locationHelper.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation aMapLocation) {
                    hideLoading();
                    locationListener.onLocationChanged(aMapLocation);
                }

                @Override
                public void onLocationFailed() {
                    hideLoading();
                    locationListener.onLocationChanged(null);
                }
            });
        }
        locationHelper.start();
    }

    /**
     * pauseLocation only stops the helper. stopLocation destroys it and nulls the field, so the
     * next requestLocation builds a new one. onDestroy calls both, in that order.
     */
    public final void pauseLocation() {
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    public final void stopLocation() {
        if (locationHelper != null) {
            locationHelper.destroy();
            locationHelper = null;
        }
    }
}
