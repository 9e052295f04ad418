/*
 * Drives the home screen: each loader sends a Kalle GET tagged with this fragment and hands the
 * parsed result to homeView, while the navigation methods route to other screens through ARouter.
 * homeView is created in onViewCreated, and onActivityCreated then sets the clock filter (staffId,
 * subId, clockDate) and starts the loads. The to-do load waits for a location attempt made after
 * the location permission prompt. Two runnables share one main-thread Handler: one cycles unread
 * messages two at a time every 5 seconds, and the other adds 60 to the sign-in overtime every
 * minute. EventBus events refresh the avatar and the signing panel.
 */
package app.launcher.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import app.entity.ApiUrls;
import com.synovia.crm.app.entity.RefreshEvent;
import app.entity.IntHolder;
import com.synovia.crm.R;
import com.synovia.crm.SigningEvent;
import app.launcher.LauncherFragment;
import com.synovia.crm.app.launcher.home.HomeView;
import com.synovia.crm.app.launcher.home.entity.InventoryTodo;
import com.synovia.crm.app.launcher.home.entity.SignInTime;
import com.synovia.crm.app.launcher.home.entity.StaffTarget;
import com.synovia.crm.app.launcher.home.entity.ToDo;
import com.synovia.crm.app.launcher.home.entity.WeekDay;
import com.synovia.crm.app.message.entity.Message;
import com.synovia.crm.app.mine.entity.Team;
import com.synovia.crm.app.mine.team.select.SelectPresenter;
import app.sign.ui.SignClocker;
import com.synovia.crm.app.sign.entity.ClockPoint;
import app.store.follow.route.FollowRouter;
import app.store.auth.StoreAuthHelper;
import app.tools.ToolsDialogHelper;
import app.tools.ToolsManager;
import com.synovia.crm.app.tools.entity.ToolsItem;
import com.synovia.crm.app.tools.entity.ToolsWrapper;
import com.synovia.crm.entity.IdName;
import com.synovia.data.entity.UserToken;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.location.SimpleLocation;
import app.storage.PreferenceStore;
import app.util.DateUtils;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission.Group;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementation of {@link HomeContract}
 */
public class HomePresenter2 extends LauncherFragment implements HomeContract {

    /**
     * Main-looper handler, so both timer runnables can touch views; it is static and shared by
     * every instance, so each user removes only its own runnables by reference.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * View helper assigned in onViewCreated; every response callback dereferences it, so no load
     * may start before the view exists.
     */
    public HomePresenter homeView;

    /**
     * Set only by a successful loadToDo; onTaskAdd and openTrace read it without a null check, so
     * they need that load to have succeeded first.
     */
    public ToDo toDo;
    /**
     * Null when the server reports no open sign-in; while non-null, overTimeTicker mutates its
     * overtime in place.
     */
    public SignInTime signInTime;
    /**
     * Filled once by initWeekDays; onWeekDaySelected indexes into it by adapter position.
     */
    public List<WeekDay> weekDays = new ArrayList<>();
    public List<Message> messages;
    public List<ClockPoint> clockPoints;
    public AMapLocation location;

    /**
     * Clock-point filter sent by loadClockPoints; after a team selection, at most one of staffId
     * and subId is non-null.
     */
    public String staffId;
    public String staffName;
    public String subId;

    /**
     * total is the size of messages and pageStart is the index where the next page of unread
     * messages begins.
     */
    public int total;
    public int pageStart;
    /**
     * Selected day as yyyy-MM-dd, defaulting to today in onActivityCreated.
     */
    public String clockDate;

    public SimpleLocation locator;
    public LoadingDialog loadingDialog;

    /**
     * Team selection state, sent to and returned from the team selection screen so the choice
     * survives reopening it.
     */
    public boolean selectAll;
    public Team initialTeam, selectedTeam;
    public ArrayList<IdName> selectedTeams;

    /**
     * Shows the next two unread messages and re-posts itself, so it runs until removed. Example
     * with total 5: pageStart 2 gives 2..4, then 4..5, then pageStart equals total and it wraps to
     * 0..2.
     */
    public Runnable pageLoader = new Runnable() {
        @Override
        public void run() {
            int end, start;
            // Wraps to the first page once every message has been shown; only scheduled when total
            // is above 2, so end 2 is in range.
            if (total - pageStart == 0) {
                end = 2;
                start = 0;
            } else {
                start = pageStart;
                // Clamps the last page, so an odd total gives a final page of one message.
                end = pageStart + 2 <= total ? pageStart + 2 : total;
            }
            pageStart = end;
            // subList is a view of messages, so messages must not be replaced mid-page;
            // loadMessages removes this runnable before fetching.
            List<Message> unreadMessages = messages.subList(start, end);
            homeView.showUnreadMessages(unreadMessages);
            schedulePagingTask();
        }
    };

    /**
     * Adds 60 to the stored overtime on each 60-second tick, shows the new value and re-arms
     * itself until loadSignInTime or onDestroy removes it.
     */
    public Runnable overTimeTicker = new Runnable() {
        @Override
        public void run() {
            long unitMills = 60;
            long overTime = signInTime.getOverTime();
            signInTime.setOverTime(overTime + unitMills);
            homeView.showSigningTime(DateUtils.formatMinutes(overTime + unitMills));
            scheduleOverTimeTask();
        }
    };

    /**
     * Builds a date one month after the server's current time and opens the task post screen: type
     * 1 passes KEY_INTEGER 1, type 2 passes 3, type 3 opens performance selection without a date,
     * and any other type does nothing.
     */
    @Override
    public void onTaskAdd(int type) {
        // The server time is in seconds; multiplying by the long 1000L keeps the millisecond value
        // from overflowing int arithmetic.
        long syncTime = toDo.getTaskTodo().getCurrentTime() * 1000L;
        Calendar syncCalendar = Calendar.getInstance();
        syncCalendar.setTimeInMillis(syncTime);
        syncCalendar.add(Calendar.MONTH, 1);
        switch (type) {
            case 1: {
                ARouter.getInstance().build("/app/task/post")
                        .withInt("KEY_INTEGER", 1)
                        .withLong("KEY_LONG", syncCalendar.getTimeInMillis())
                        .navigation();
            }
            break;
            case 2: {
                ARouter.getInstance().build("/app/task/post")
                        .withInt("KEY_INTEGER", 3)
                        .withLong("KEY_LONG", syncCalendar.getTimeInMillis())
                        .navigation();
            }
            break;
            case 3: {
                ARouter.getInstance().build("/app/mine/select/permormance").navigation();
            }
            break;
        }
    }

    /**
     * Re-posting the same Runnable while one is pending would queue a second copy, so callers
     * remove the pending one first where a reload can overlap.
     */
    public final void schedulePagingTask() {
        handler.postDelayed(pageLoader, 5000);
    }

    public final void scheduleOverTimeTask() {
        handler.postDelayed(overTimeTicker, 60 * 1000);
    }

    /**
     * Safe to call when the dialog was never created or is already hidden.
     */
    public final void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Caches the full tool list in ToolsManager; on failure nothing is shown and the cache keeps
     * its previous content.
     */
    public final void loadTools() {
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.TOTAL_TOOLS);
        requestBaseBuilder.tag(this);
        requestBaseBuilder.perform(new MessageCallback<List<ToolsWrapper>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<List<ToolsWrapper>, String> response) {
                if (response.isSucceed()) {
                    ToolsManager.getInstance().saveTotalTools(response.succeed());
                }
            }
        });
    }

    /**
     * Skips the avatar entirely when no user token is stored.
     */
    public final void loadAvatar() {
        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken != null) {
            String avatar = userToken.getAvatar();
            homeView.showAvatar(avatar);
        }
    }

    /**
     * Called on both permission grant and denial, so loadToDo always runs after one location
     * attempt; a failed fix stores null and the to-do request then omits coordinates.
     */
    public final void locate() {
        requestLocation(location -> {
            this.location = location;
            loadToDo();
        });
    }

    /**
     * Caches the quick tool entries; failures are silent.
     */
    public final void loadToolsItems() {
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.QUICK_TOOLS);
        requestBaseBuilder.tag(this);
        requestBaseBuilder.perform(new MessageCallback<List<ToolsItem>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<List<ToolsItem>, String> response) {
                if (response.isSucceed()) {
                    ToolsManager.getInstance().saveQuickTools(response.succeed());
                }
            }
        });
    }

    /**
     * Navigation happens only inside the callback handed to StoreAuthHelper.checkStore.
     */
    @Override
    public void onAddStore() {
        StoreAuthHelper.getInstance().checkStore(getContext(), () -> {
            ARouter.getInstance().build("/app/store/add/pre").navigation();
        });
    }

    @Override
    public void openUnholdList() {
        ARouter.getInstance().build("/app/store/auth/unhold/list")
                .withInt("KEY_INTEGER", 5)
                .navigation();
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    /**
     * Builds seven entries for the current week, starting at the locale's first day of week, and
     * marks today as selected.
     */
    public final void initWeekDays() {
        // Show calendar selection list
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Calendar calendar = Calendar.getInstance();
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            // Each pass re-pins the calendar to weekday firstDayOfWeek + i of the current week;
            // the day added at the end of the loop only matters after the last pass.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            WeekDay weekDay = new WeekDay();
            weekDay.setFullDay(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));

            int selectDay = calendar.get(Calendar.DAY_OF_MONTH);
            // Seven consecutive dates never repeat a day-of-month number, so at most one entry
            // matches today.
            if (selectDay == today) {
                weekDay.setSelect(true);
                // Today gets this fixed label instead of its day number.
                weekDay.setSimpleDay("\u4eca\u5929");
            } else {
                weekDay.setSelect(false);
                weekDay.setSimpleDay(String.valueOf(selectDay));
            }
            weekDays.add(weekDay);
            calendar.add(Calendar.DATE, 1);
        }
        homeView.showWeekDays(weekDays);
    }

    /**
     * On success the count goes out as an IntHolder on EventBus for other subscribers; the home
     * view is touched only to show a failure message.
     */
    @Override
    public void loadMessageCount() {
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.MESSAGE_COUNT);
        requestBaseBuilder.tag(this);
        requestBaseBuilder.perform(new MessageCallback<Integer>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<Integer, String> response) {
                if (response.isSucceed()) {
                    int messageCount = response.succeed();
                    EventBus.getDefault().post(new IntHolder(messageCount));
                } else {
                    homeView.showToast(response.failed());
                }
            }
        });
    }

    /**
     * The dialog is created once and reused across location requests.
     */
    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setMessage(R.string.loading);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The adapter position is offset by 4 to index clockPoints, so position 4 maps to the first
     * point; callers must pass 4 or more.
     */
    @Override
    public void onClockPointClick(int position) {
        // Skip page according to the clock type
        ClockPoint clockPoint = clockPoints.get(position - 4);
        FollowRouter.navigateByType(clockPoint.getClockType(), clockPoint.getId());
    }

    @Override
    public void openPerformance() {
        ARouter.getInstance().build("/app/mine/performance")
                .withInt("KEY_INTEGER", 1)
                .navigation();
    }

    /**
     * Does nothing until loadSignInTime has found an open sign-in. It then re-fetches it and hands
     * the fresh value to SignClocker; the local variable shadows the field, so the field is not
     * updated here.
     */
    @Override
    public void loadSignInRecord() {
        if (signInTime == null) {
            return;
        }
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.SIGN_IN_TIME);
        requestBaseBuilder.tag(this);
        requestBaseBuilder.perform(new DialogCallback<SignInTime>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<SignInTime, String> response) {
                if (response.isSucceed()) {
                    SignInTime signInTime = response.succeed();
                    if (signInTime == null) {
                        homeView.hideSigningPanel();
                    } else {
                        SignClocker.getInstance().clockInWithSignTime(HomePresenter2.this.getContext(), signInTime);
                    }
                }
            }
        });
    }

    @Override
    public void openSignIn() {
        SignClocker.getInstance().clockInOnSite(getContext());
    }

    @Override
    public void openUninventory() {
        ARouter.getInstance().build("/inventory/uninventory/mine").navigation();
    }

    /**
     * Switches the launcher to its tab at index 3.
     */
    @Override
    public void selectTab() {
        getLauncherActivity().selectTab(3);
    }

    @Override
    public void openProfile() {
        ARouter.getInstance().build("/app/user/profile").navigation();
    }

    /**
     * No-op when the loaded to-do has no inventory item.
     */
    @Override
    public void openTrace() {
        InventoryTodo inventoryTodo = toDo.getInventoryTodo();
        if (inventoryTodo == null) {
            return;
        }

        ARouter.getInstance().build("/app/store/trace/add")
                .withString("KEY_STORE_ID", inventoryTodo.getShopId())
                .withString("KEY_STORE_NAME", inventoryTodo.getShopName())
                .navigation();
    }

    @Override
    public void openUnreadMessages() {
        ARouter.getInstance().build("/app/message/unread").navigation();
    }

    /**
     * Opens the sign record for the current filter, with clockDate converted to milliseconds for
     * KEY_LONG.
     */
    @Override
    public void openSignRecord() {
        ARouter.getInstance().build("/app/sign/record")
                .withString("KEY_STAFF_ID", staffId)
                .withString("KEY_STAFF_NAME", staffName)
                .withString("KEY_SUB_ID", subId)
                .withBoolean("KEY_BOOLEAN", true)
                .withLong("KEY_LONG", DateUtils.parseMillis(clockDate, "yyyy-MM-dd"))
                .navigation();
    }

    @Override
    public void openBacklog() {
        ARouter.getInstance().build("/app/agent/backlog").navigation();
    }

    @Override
    public void openSignEntry() {
        ARouter.getInstance().build("/app/sign/entry/in").navigation();
    }

    /**
     * Coordinates are added only when a location fix is known. Loading is cleared whether the
     * request succeeds or fails.
     */
    @Override
    public void loadToDo() {
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.TO_DO);
        if (location != null) {
            requestBaseBuilder.param("lat", location.getLatitude());
            requestBaseBuilder.param("lng", location.getLongitude());
        }
        requestBaseBuilder.tag(this);
        requestBaseBuilder.perform(new MessageCallback<ToDo>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<ToDo, String> response) {
                if (response.isSucceed()) {
                    toDo = response.succeed();
                    homeView.showToDo(toDo);
                } else {
                    homeView.showToast(response.failed());
                }
                homeView.setLoading(false);
            }
        });
    }

    @Override
    public void loadMessages() {
        // Stops any running rotation before replacing messages, which it pages through by subList.
        handler.removeCallbacks(pageLoader);
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.MESSAGES);
        requestBaseBuilder.tag(this);
        requestBaseBuilder.perform(new MessageCallback<List<Message>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<List<Message>, String> response) {
                if (response.isSucceed()) {
                    messages = response.succeed();
                    // isNotEmpty treats null as empty, so a null body goes to the else branch
                    // unchanged.
                    if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(messages)) {
                        total = messages.size();
                        // Example: 5 messages show 0..2 and start paging; 2 messages show both and
                        // paging never starts.
                        pageStart = total > 2 ? 2 : total;
                        List<Message> show = messages.subList(0, pageStart);
                        homeView.showMessages(show);
                        if (total > 2) {
                            schedulePagingTask();
                        }
                    } else {
                        homeView.showMessages(messages);
                    }
                } else {
                    homeView.showToast(response.failed());
                }
                homeView.setLoading(false);
            }
        });
    }

    @Override
    public void showToolsDialog() {
        ToolsDialogHelper.showBlurredDialog(getLauncherActivity());
    }

    /**
     * Passes the target to the view on success, or the failure message otherwise, and clears
     * loading in both cases.
     */
    @Override
    public void loadStaffTarget() {
        SimpleUrlRequest.Api requestBuilder = Kalle.get(ApiUrls.STAFF_TARGET);
        requestBuilder.tag(this);
        requestBuilder.perform(new MessageCallback<StaffTarget>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<StaffTarget, String> response) {
                if (response.isSucceed()) {
                    StaffTarget staffTarget = response.succeed();
                    homeView.showStaffTarget(staffTarget);
                } else {
                    homeView.showToast(response.failed());
                }
                homeView.setLoading(false);
            }
        });
    }

    @Override
    public void openPerformanceDetail() {
        ARouter.getInstance().build("/app/mine/performance")
                .withInt("KEY_INTEGER", 0)
                .navigation();
    }

    /**
     * Order matters: staffId and clockDate must be set before loadClockPoints reads them, and
     * weekDays must exist before any selection. Without a token staffId stays null; subId is
     * always null here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeView.setLoading(true);

        UserToken userToken = PreferenceStore.getInstance().getUserToken();
        if (userToken != null) {
            staffId = userToken.getUserId();
            staffName = getString(R.string.my_clock_record);
        }
        clockDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");

        initWeekDays();
        loadClockPoints(false);
        loadMessageCount();
        loadStaffTarget();
        loadMessages();
        loadToolsItems();
        loadTools();
        loadAvatar();
        loadSignInTime();

        // Both outcomes call locate, so loadToDo runs whether or not location access is granted.
        AndPermission.with(this)
                .runtime()
                .permission(Group.LOCATION)
                .onDenied(permissions -> locate())
                .onGranted(permissions -> locate())
                .start();
    }

    /**
     * Request code 1 matches openTeamSelect. Clearing staffId and subId first leaves exactly one
     * of them set: subId for select-all or a parent team, staffId for a leaf team. With no
     * selected team, initialTeam's id becomes subId, so initialTeam must be non-null in that case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Receive the team after the team selection, refresh the record of clocking
            selectAll = data.getBooleanExtra("KEY_BOOLEAN", false);
            initialTeam = data.getParcelableExtra("KEY_OBJECT");
            selectedTeam = data.getParcelableExtra("KEY_DATA");
            selectedTeams = data.getParcelableArrayListExtra("KEY_LIST");
            staffId = null;
            subId = null;
            Team team = selectedTeam;
            if (team != null) {
                if (selectAll) {
                    subId = selectedTeam.getId();
                } else {
                    if (selectedTeam.getIsParent() > 0) {
                        subId = selectedTeam.getId();
                    } else {
                        // 取$id下级员工信息
                        staffId = selectedTeam.getId();
                    }
                }
            } else {
                team = initialTeam;
                subId = team.getId();
            }

            // Example: selecting all under a team shows the generic all label and filters by that
            // team's id as subId.
            if (selectAll) {
                staffName = getString(R.string.all);
            } else {
                staffName = team.getName();
            }

            homeView.showStaffName(staffName);
            loadClockPoints(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the @Subscribe methods below; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_main, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static handler would keep re-posting both runnables after this fragment is gone, so
        // both are removed here.
        handler.removeCallbacks(pageLoader);
        handler.removeCallbacks(overTimeTicker);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, before onActivityCreated starts the loads that use it.
        homeView = new HomeView(view, this);
    }

    @Override
    public void openUnstock() {
        ARouter.getInstance().build("/app/store/unstock/list").navigation();
    }

    @Override
    public void openSignRecordPending() {
        ARouter.getInstance().build("/app/sign/record")
                .withBoolean("KEY_BOOLEAN", true)
                .withInt("KEY_INTEGER", 1)
                .navigation();
    }

    /**
     * Re-reads the avatar from the stored token when a refresh event arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAvatar(RefreshEvent event) {
        loadAvatar();
    }

    /**
     * Reloads the signing panel, which also restarts the overtime ticker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSigning(SigningEvent event) {
        loadSignInTime();
    }

    /**
     * Single selection: every day is cleared before the chosen one is marked, then clock points
     * reload for its date with the list position kept.
     */
    @Override
    public void onWeekDaySelected(int position) {
        homeView.setLoading(true);
        WeekDay selection = weekDays.get(position);
        for (WeekDay weekDay : weekDays) {
            weekDay.setSelect(false);
        }
        selection.setSelect(true);
        homeView.showWeekTargets(weekDays);

        clockDate = selection.getFullDay();
        loadClockPoints(true);
    }

    @Override
    public void loadSignInTime() {
        // Removed first so repeated calls never stack tickers; if the request fails, the ticker
        // stays stopped.
        handler.removeCallbacks(overTimeTicker);
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.SIGN_IN_TIME);
        requestBaseBuilder.tag(this);
        requestBaseBuilder.perform(new MessageCallback<SignInTime>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<SignInTime, String> response) {
                if (response.isSucceed()) {
                    signInTime = response.succeed();
                    // A successful response with no body means no open sign-in, so the panel is
                    // hidden and no ticker is armed.
                    if (signInTime == null) {
                        homeView.hideSigningPanel();
                    } else {
                        homeView.showSigningPanel();
                        homeView.showSigningTime(DateUtils.formatMinutes(signInTime.getOverTime()));
                        scheduleOverTimeTask();
                    }
                }
            }
        });
    }

    /**
     * Passes the current team state so the selection screen can restore it; the result arrives in
     * onActivityResult with request code 1.
     */
    @Override
    public void openTeamSelect() {
        // Open team selection
        Intent intent = new Intent(getContext(), SelectPresenter.class);
        intent.putExtra("KEY_OBJECT", initialTeam);
        intent.putExtra("KEY_DATA", selectedTeam);
        intent.putExtra("KEY_LIST", selectedTeams);
        startActivityForResult(intent, 1);
    }

    @Override
    public void openActivityList() {
        ARouter.getInstance().build("/app/activity/list").navigation();
    }

    /**
     * Shows the loading dialog until a result arrives; failure reaches the listener as null. The
     * locator and its listener are set up on the first call, and later calls only restart it.
     */
    public final void requestLocation(AMapLocationListener listener) {
        showLoadingDialog();
        if (locator == null) {
            locator = new SimpleLocation(getContext(), true);
            locator.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    hideLoadingDialog();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    hideLoadingDialog();
                    listener.onLocationChanged(null);
                }
            });
        }
        locator.start();
    }

    /**
     * Queries clock points for the current staffId, subId and clockDate. On failure the list is
     * cleared and an error is shown, so stale points are not left visible.
     */
    @Override
    public void loadClockPoints(boolean keepPosition) {
        SimpleUrlRequest.Api requestBaseBuilder = Kalle.get(ApiUrls.CLOCK_POINTS);
        requestBaseBuilder.param("staff_id", staffId);
        requestBaseBuilder.param("sub_id", subId);
        requestBaseBuilder.param("clock_date", clockDate);
        requestBaseBuilder.perform(new DialogCallback<ListWrapper<ClockPoint>>(getContext()) {
            @Override
            public void onResponse(SimpleResponse<ListWrapper<ClockPoint>, String> response) {
                if (response.isSucceed()) {
                    ListWrapper<ClockPoint> wrapper = response.succeed();
                    clockPoints = wrapper.getDataList();
                    homeView.showClockPoints(clockPoints, keepPosition);
                } else {
                    homeView.showClockPoints(Collections.emptyList(), keepPosition);
                    homeView.showError(response.failed());
                }
                homeView.setLoading(false);
            }
        });
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showBackButton() {

    }

}
