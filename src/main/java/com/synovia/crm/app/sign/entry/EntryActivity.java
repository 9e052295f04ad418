/*
 * Runs the clock-in entry screen: it loads the sign type and the nearby sign camp, keeps a
 * displayed time ticking, and routes clock-in and list clicks to other screens. onCreate creates
 * the presenter and requests the sign type at once. After the location permission prompt,
 * whichever way it is answered, the activity locates the device and then requests the camp with
 * the resulting coordinates. Both results are stored in fields and pushed to the presenter, and
 * the click handlers later read signType and signCamp from those fields. A SigningEvent posted on
 * the EventBus closes the screen.
 */
package com.synovia.crm.app.sign.entry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import app.base.BaseActivity;
import app.entity.ApiUrls;
import com.synovia.crm.SigningEvent;
import app.sign.ui.SignClocker;
import app.sign.clockin.map.ClockMapPresenter;
import app.sign.clockin.map.ClockMapView;
import app.store.follow.route.FollowRouter;
import app.util.DateUtils;
import com.synovia.crm.R;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.SignCamp;
import com.synovia.crm.app.sign.entity.SignType;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.http.DialogCallback;
import com.synovia.http.LoadingDialog;
import com.synovia.location.SimpleLocation;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡入口
 */
public class EntryActivity extends BaseActivity implements ClockMapView {

    /**
     * Static and bound to the main looper, so tick callbacks run on the UI thread, and the handler
     * outlives any single activity instance.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SimpleLocation simpleLocation;

    public ClockMapPresenter presenter;

    public LoadingDialog loadingDialog;

    public AMapLocation location;

    public SignType signType;

    public SignCamp signCamp;

    /**
     * Seconds value seeded from the sign type response and advanced by one on each tick; it is
     * multiplied by 1000 to milliseconds before being formatted as HH:mm.
     */
    public long elapsedSeconds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sign_activity_entry);
        // Matched by the unregister call in onDestroy; without this registration updateSigning
        // would never receive events.
        EventBus.getDefault().register(this);
        presenter = new EntryView(this, this);
        // The sign type request does not wait for location, so it proceeds alongside the
        // permission and location steps below.
        loadSignType();

        // 先申请定位权限，后加载签到信息。
        AndPermission.with(this).runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(permissions -> locateAndLoadCamp())
                .onDenied(permissions -> locateAndLoadCamp())
                .start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSigning(SigningEvent event) {
        // 签到完成后关闭当前页面
        finish();
    }

    public void loadSignType() {
        Kalle.get(ApiUrls.SIGN_TYPE)
                .perform(new DialogCallback<SignType>(this) {
                    @Override
                    public void onResponse(SimpleResponse<SignType, String> response) {
                        if (response.isSucceed()) {
                            // clockInBySignType reads signType later and relies on this request
                            // having succeeded; a failed response leaves it null.
                            signType = response.succeed();
                            presenter.showSignType(signType);
                            // For example, a curTime of 30600 becomes 30,600,000 milliseconds when
                            // passed to formatDate.
                            elapsedSeconds = signType.getCurTime();
                            presenter.showSignTime(
                                    DateUtils.formatDate(elapsedSeconds * 1000, "HH:mm"));
                        }
                    }
                });
    }

    /**
     * Stores the location before calling loadSignCamp, so that method and getLatitude/getLongitude
     * can see it. A failed fix stores null, and loadSignCamp then does nothing.
     */
    public final void locateAndLoadCamp() {
        requestLocation(location -> {
            this.location = location;
            loadSignCamp();
        });
    }

    public void loadSignCamp() {
        // A null location, from a failed fix, skips the camp request, so signCamp stays null and
        // no camp is shown.
        if (null == location) {
            return;
        }
        Kalle.get(ApiUrls.SIGN_CAMP)
                .param("lat", location.getLatitude())
                .param("lng", location.getLongitude())
                .perform(new DialogCallback<SignCamp>(this) {
                    @Override
                    public void onResponse(SimpleResponse<SignCamp, String> response) {
                        if (response.isSucceed()) {
                            signCamp = response.succeed();
                            presenter.showCamp(signCamp);
                        }
                    }
                });
    }

    /**
     * Each tick reposts itself through this method, so once started the time display refreshes
     * every second for as long as the runnable stays queued.
     */
    public final void scheduleTick() {
        // 一秒后再次刷新时间
        mainHandler.postDelayed(tickRunnable, 1000);
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            presenter.showSignTime(DateUtils.formatDate(elapsedSeconds * 1000, "HH:mm"));
            scheduleTick();
        }
    };

    // ====================================定位================================
    public final void requestLocation(final AMapLocationListener listener) {
        showLoading();

        // The location client and its listener are created only once; later calls just restart it,
        // so results keep going to the listener passed on the first call.
        if (null == simpleLocation) {
            simpleLocation = new SimpleLocation(this, true);
            simpleLocation.addListener(new SimpleLocation.LocationListener() {
                @Override
                public void onLocationReceived(AMapLocation location) {
                    dismissLoading();
                    listener.onLocationChanged(location);
                }

                @Override
                public void onLocationFailed() {
                    dismissLoading();
                    // Failure is reported as a null location, which callers must handle.
                    listener.onLocationChanged(null);
                }
            });
        }
        simpleLocation.start();
    }

    // =======================================loading==========================
    public final void showLoading() {
        // The dialog is created lazily and reused, and the isShowing check keeps repeated requests
        // from showing it twice.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(R.string.loading_amap);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public double getLongitude() {
        // Returns 0.0 until a location has been stored, and also after a failed fix.
        return null != location ? location.getLongitude() : 0.0;
    }

    @Override
    public double getLatitude() {
        return null != location ? location.getLatitude() : 0.0;
    }

    public final void dismissLoading() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void clockInOnSite() {
        SignClocker.getInstance().clockInOnSite(this);
    }

    @Override
    public void clockInBySignType() {
        // Does nothing until loadSignType has succeeded.
        if (null == signType) {
            return;
        }
        int clockType = signType.getClockType();

        // 根据签到类型路由到不同的页面.
        if (clockType == 1 || clockType == 5) {
            // Types 1 and 5 first call AREA_CHECK. A true body opens /app/store/all/select, and
            // false opens /app/store/all/select/unarea, both with the clock type as KEY_TYPE. A
            // failed check opens nothing.
            Kalle.get(ApiUrls.AREA_CHECK)
                    .perform(new DialogCallback<Boolean>(this) {
                        @Override
                        public void onResponse(SimpleResponse<Boolean, String> response) {
                            if (response.isSucceed()) {
                                boolean body = response.succeed();
                                if (body) {
                                    Postcard postcard = ARouter.getInstance().build("/app/store/all/select");
                                    postcard.withInt("KEY_TYPE", signType.getClockType());
                                    postcard.navigation();
                                } else {
                                    Postcard postcard = ARouter.getInstance()
                                            .build("/app/store/all/select/unarea");
                                    postcard.withInt("KEY_TYPE", signType.getClockType());
                                    postcard.navigation();
                                }
                            }
                        }
                    });
        } else {
            // 按签到类型打卡
            SignClocker.getInstance().clockInWithType(this, signType);
        }
    }

    /**
     * position is an adapter position. Position 0 is the visit-plan header, so plan i sits at
     * i + 1 and position - 1 recovers it; for example, position 1 is the first plan.
     */
    @Override
    public void clockInWithPlan(int position) {
        // 获取需要签到的关联对象
        VisitPlan visitPlan = signCamp.getVisitPlanList().get(position - 1);
        // 点击打卡
        SignClocker.getInstance().clockInWithPlan(EntryActivity.this, visitPlan);
    }

    /**
     * Uses the same position-to-index mapping as clockInWithPlan.
     */
    @Override
    public void openPlanMap(int position) {
        // 获取对应的拜访计划
        VisitPlan visitPlan = signCamp.getVisitPlanList().get(position - 1);
        Postcard postcard = ARouter.getInstance().build("/app/sign/clockin/map");
        // 打开该拜访计划的打卡地图
        postcard.withString("KEY_STORE_ID", visitPlan.getObjectId());
        postcard.withInt("KEY_OBJECT_TYPE", visitPlan.getObjectType());
        postcard.navigation();
    }

    @Override
    public void openClockPoint(int index) {
        // 跳转到关注的业务信息
        List<VisitPlan> visitPlans = signCamp.getVisitPlanList();
        // Counts a null plan list as zero, the same way EntryAdapter does, so both sides agree on
        // where the clock point rows start.
        int visitPlanCount = (null == visitPlans ? 0 : visitPlans.size());
        // index is an adapter position; with 3 plans, the clock point header sits at 4, and
        // position 5 gives 5 - 2 - 3 = 0, the first clock point.
        ClockPoint clockPoint = signCamp.getClockedPointList()
                .get(index - 2 - visitPlanCount);
        FollowRouter.navigateByType(clockPoint.getClockType(), clockPoint.getClockId());
    }
}
