/*
 * Runs the server check that comes before each clock-in or work-log entry, then routes to the
 * matching screen. Each entry method sends a GET to a verify endpoint and, on status 1, moves on:
 * to a store picker, or through a dispatch method that picks a route and extras from a type
 * number. Any other status goes to showVerifyResult, which picks a dialog by message code. A
 * failed request shows its error as a toast, except in selectStore. One shared instance comes from
 * getInstance.
 */
package app.sign.ui;

import android.content.Context;

import com.synovia.crm.R;
import com.synovia.crm.app.launcher.home.entity.SignInTime;
import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.SignType;
import com.synovia.crm.app.sign.entity.SignVerify;
import com.synovia.crm.app.sign.entity.VisitPlan;
import com.synovia.http.DialogCallback;

import app.entity.ApiUrls;
import app.util2.ToastUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * 打卡
 */
public class SignClocker {

    /**
     * The class keeps no other fields, so every caller works on the same stateless object.
     */
    public static SignClocker instance;

    public static SignClocker getInstance() {
        // The second check inside the lock keeps a thread that waited on the lock from making
        // another instance after the first one was set.
        if (instance == null) {
            synchronized (SignClocker.class) {
                if (instance == null) {
                    instance = new SignClocker();
                }
            }
        }
        return instance;
    }

    /**
     * 校验通过后添加工作日志
     *
     * @param context 上下文
     */
    public void verifyWorkLog(Context context) {
        // Uses the work log verify endpoint, not clock verify, and sends no clock_type.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.WORK_LOG_VERIFY);
        // The result arrives in the callback, so this method returns before any screen opens.
        builder.perform(new DialogCallback<SignVerify>(context) {

            @Override
            public void onResponse(SimpleResponse<SignVerify, String> response) {
                if (response.isSucceed()) {
                    SignVerify verify = response.succeed();
                    // Status 1 opens the add-work-log route; any other status hands the message
                    // code to showVerifyResult.
                    if (verify.getStatus() == 1) {
                        ARouter.getInstance().build("/app/mine/work/log/add").navigation();
                    } else {
                        showVerifyResult(verify, context);
                    }
                } else {
                    // A failed request shows the failure text as a toast and opens nothing.
                    ToastUtils.showToast(context, response.failed());
                }
            }
        });
    }

    /**
     * 根据返回结果打开对应的门店选择页
     *
     * @param context 上下文
     */
    public final void selectStore(final Context context) {
        // Asks the server a yes/no question and opens one of two store pickers; both get KEY_TYPE
        // 5.
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.STORE_AREA_CHECK);
        builder.perform(new DialogCallback<Boolean>(context) {

            @Override
            public void onResponse(SimpleResponse<Boolean, String> response) {
                if (response.isSucceed()) {
                    // true opens /app/store/all/select, false the same route with /unarea; a
                    // failed response opens nothing and shows no toast.
                    if (response.succeed()) {
                        Postcard card = ARouter.getInstance().build("/app/store/all/select");
                        card.withInt("KEY_TYPE", 5);
                        card.navigation();
                    } else {
                        Postcard card = ARouter.getInstance().build("/app/store/all/select/unarea");
                        card.withInt("KEY_TYPE", 5);
                        card.navigation();
                    }
                }
            }
        });
    }

    /**
     * 打卡到店
     *
     * @param context 上下文
     */
    public void clockInOnSite(final Context context) {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.CLOCK_VERIFY);
        // clock_type 5 is fixed here, and a passed check goes to selectStore, which sends a second
        // request before any screen opens.
        builder.param("clock_type", 5);
        builder.perform(new DialogCallback<SignVerify>(context) {
            @Override
            public void onResponse(SimpleResponse<SignVerify, String> response) {
                if (response.isSucceed()) {
                    SignVerify verify = response.succeed();
                    if (verify.getStatus() == 1) {
                        selectStore(context);
                    } else {
                        showVerifyResult(verify, context);
                    }
                } else {
                    ToastUtils.showToast(context, response.failed());
                }
            }
        });
    }

    /**
     * 打卡计划到店
     *
     * @param context 上下文
     * @param plan    打卡计划
     */
    public void clockInWithPlan(final Context context, final VisitPlan plan) {
        // Maps the plan type to a clock type: type 2 gives 5 and every other type gives 1, e.g. a
        // type 1 plan is verified with clock_type 1.
        int clockType;
        switch (plan.getType()) {
            case 2:
                clockType = 5;
                break;
            default:
                clockType = 1;
                break;
        }
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.CLOCK_VERIFY);
        builder.param("clock_type", clockType);
        builder.perform(new DialogCallback<SignVerify>(context) {

            @Override
            public void onResponse(SimpleResponse<SignVerify, String> response) {
                if (response.isSucceed()) {
                    SignVerify verify = response.succeed();
                    if (verify.getStatus() == 1) {
                        // Routes by the plan's own type, so a plan type other than 1 or 2 passes
                        // the check with clock_type 1 but opens no screen.
                        dispatchVisitPlan(plan);
                    } else {
                        showVerifyResult(verify, context);
                    }
                } else {
                    ToastUtils.showToast(context, response.failed());
                }
            }
        });
    }

    /**
     * 按打卡类型打卡
     *
     * @param context  上下文
     * @param signType 打卡对象
     */
    public void clockInWithType(final Context context, final SignType signType) {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.CLOCK_VERIFY);
        // The clock type comes from the SignType, and the same value later picks the route in
        // dispatchClockType.
        builder.param("clock_type", signType.getClockType());
        builder.perform(new DialogCallback<SignVerify>(context) {

            @Override
            public void onResponse(SimpleResponse<SignVerify, String> response) {
                if (response.isSucceed()) {
                    SignVerify verify = response.succeed();
                    if (verify.getStatus() == 1) {
                        dispatchClockType(signType);
                    } else {
                        showVerifyResult(verify, context);
                    }
                } else {
                    ToastUtils.showToast(context, response.failed());
                }
            }
        });
    }

    /**
     * 打卡签到
     *
     * @param context    上下文
     * @param clockType  打卡类型
     * @param clockPoint 打卡坐标
     */
    public void clockInChecked(final Context context, final int clockType, final ClockPoint clockPoint) {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.CLOCK_VERIFY);
        // The caller's clockType is sent for the check and then reused by dispatchClockIn with the
        // given point.
        builder.param("clock_type", clockType);
        builder.perform(new DialogCallback<SignVerify>(context) {

            @Override
            public void onResponse(SimpleResponse<SignVerify, String> response) {
                if (response.isSucceed()) {
                    SignVerify verify = response.succeed();
                    if (verify.getStatus() == 1) {
                        dispatchClockIn(clockType, clockPoint);
                    } else {
                        showVerifyResult(verify, context);
                    }
                } else {
                    ToastUtils.showToast(context, response.failed());
                }
            }
        });
    }

    /**
     * 打卡签到
     *
     * @param context    上下文
     * @param signInTime 打卡信息
     */
    public void clockInWithSignTime(final Context context, final SignInTime signInTime) {
        SimpleUrlRequest.Api builder = Kalle.get(ApiUrls.CLOCK_VERIFY);
        // Always verified as clock_type 2; on success it builds the same extras as the type-2
        // branch of dispatchClockIn, but from the SignInTime's fields.
        builder.param("clock_type", 2);
        builder.perform(new DialogCallback<SignVerify>(context) {

            @Override
            public void onResponse(SimpleResponse<SignVerify, String> response) {
                if (response.isSucceed()) {
                    SignVerify verify = response.succeed();
                    if (verify.getStatus() == 1) {
                        Postcard card = ARouter.getInstance().build("/app/sign/clockin");
                        // Values come from the SignInTime, which carries object id, object type
                        // and clock id.
                        card.withString("KEY_STRING", signInTime.getClockObjectId());
                        card.withInt("KEY_OBJECT_TYPE", signInTime.getClockObjectType());
                        card.withString("KEY_CLOCK_ID", signInTime.getClockId());
                        card.withInt("KEY_INTEGER", 2);
                        card.navigation();
                    } else {
                        showVerifyResult(verify, context);
                    }
                } else {
                    ToastUtils.showToast(context, response.failed());
                }
            }
        });
    }
    /**
     * 显示验证结果
     *
     * @param verify  验证
     * @param context 上下文
     */
    public final void showVerifyResult(SignVerify verify, final Context context) {
        // Picks the dialog by message code: 3 offers to clock in at the point the server sent
        // back, 2 offers the work log screen, 1 only shows the message; any other code shows
        // nothing.
        switch (verify.getMessageCode()) {
            case 3:
                // Code 3 dialog: the positive button uses the point inside the verify result, not
                // any point the caller had.
                AlertDialog.newBuilder(context)
                        .setTitle(R.string.message)
                        .setMessage(verify.getMessage())
                        .setPositiveButton(R.string.wish_to_sign, (dialog, which) -> {
                            ClockPoint clock = verify.getClockData();
                            // The server may omit the point; then the button click opens nothing.
                            if (clock == null) {
                                return;
                            }
                            Postcard card = ARouter.getInstance().build("/app/sign/clockin");
                            card.withString("KEY_STRING", clock.getClockObjectId());
                            // Opens the clock-in screen with KEY_INTEGER 2 and the point's clock
                            // id, matching the type-2 branch of dispatchClockIn.
                            card.withInt("KEY_INTEGER", 2);
                            card.withInt("KEY_OBJECT_TYPE", clock.getClockObjectType());
                            card.withString("KEY_CLOCK_ID", clock.getClockId());
                            card.navigation();
                        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show();
                break;
            case 2:
                AlertDialog.newBuilder(context)
                        .setTitle(R.string.message)
                        .setMessage(verify.getMessage())
                        .setPositiveButton(R.string.work_log, (dialog, which) ->
                                ARouter.getInstance().build("/app/sign/clockin/work").navigation()
                        ).setNegativeButton(R.string.cancel, (dialog, which) -> {
                }).show();
                break;
            case 1:
                AlertDialog.newBuilder(context)
                        .setTitle(R.string.message)
                        .setMessage(verify.getMessage())
                        .setPositiveButton(R.string.determine, (dialog, which) -> {
                        }).show();
                break;
        }
    }

    /**
     * 分配打卡操作
     *
     * @param clockType  打卡类型
     * @param clockPoint 打卡坐标
     */
    public final void dispatchClockIn(int clockType, ClockPoint clockPoint) {
        Postcard card;
        // Clock type to screen: 5 opens clock-in with KEY_INTEGER 3, 2 with KEY_INTEGER 2 plus the
        // clock id, 1 with KEY_INTEGER 1, and 4 opens the work route with no extras; any other
        // type does nothing.
        switch (clockType) {
            case 5:
                // Only type 2 also passes KEY_CLOCK_ID; types 5 and 1 send just the object id and
                // object type.
                card = ARouter.getInstance().build("/app/sign/clockin");
                card.withString("KEY_STRING", clockPoint.getClockObjectId());
                card.withInt("KEY_OBJECT_TYPE", clockPoint.getClockObjectType());
                card.withInt("KEY_INTEGER", 3);
                card.navigation();
                break;
            case 4:
                // clockPoint is read by every branch but this one, so a null point only works with
                // type 4.
                ARouter.getInstance().build("/app/sign/clockin/work").navigation();
                break;
            case 2:
                card = ARouter.getInstance().build("/app/sign/clockin");
                card.withString("KEY_STRING", clockPoint.getClockObjectId());
                card.withInt("KEY_OBJECT_TYPE", clockPoint.getClockObjectType());
                card.withString("KEY_CLOCK_ID", clockPoint.getClockId());
                card.withInt("KEY_INTEGER", 2);
                card.navigation();
                break;
            case 1:
                card = ARouter.getInstance().build("/app/sign/clockin");
                card.withString("KEY_STRING", clockPoint.getClockObjectId());
                card.withInt("KEY_OBJECT_TYPE", clockPoint.getClockObjectType());
                card.withInt("KEY_INTEGER", 1);
                card.navigation();
                break;
        }
    }

    /**
     * 分配打卡操作
     *
     * @param signType 打卡类型
     */
    public final void dispatchClockType(SignType signType) {
        Postcard card;
        // Same table as dispatchClockIn, with the ids read from the SignType instead of a
        // ClockPoint; e.g. type 5 opens clock-in with the object id and KEY_INTEGER 3.
        switch (signType.getClockType()) {
            case 5:
                card = ARouter.getInstance().build("/app/sign/clockin");
                card.withString("KEY_STRING", signType.getClockObjectId());
                card.withInt("KEY_OBJECT_TYPE", signType.getClockObjectType());
                card.withInt("KEY_INTEGER", 3);
                card.navigation();
                break;
            case 4:
                // Type 4 reads nothing from the SignType.
                ARouter.getInstance().build("/app/sign/clockin/work").navigation();
                break;
            case 2:
                card = ARouter.getInstance().build("/app/sign/clockin");
                card.withString("KEY_STRING", signType.getClockObjectId());
                card.withInt("KEY_OBJECT_TYPE", signType.getClockObjectType());
                card.withString("KEY_CLOCK_ID", signType.getClockId());
                card.withInt("KEY_INTEGER", 2);
                card.navigation();
                break;
            case 1:
                card = ARouter.getInstance().build("/app/sign/clockin");
                card.withString("KEY_STRING", signType.getClockObjectId());
                card.withInt("KEY_OBJECT_TYPE", signType.getClockObjectType());
                card.withInt("KEY_INTEGER", 1);
                card.navigation();
                break;
        }
    }

    /**
     * 分配打卡计划
     *
     * @param visitPlan 打卡计划
     */
    public final void dispatchVisitPlan(VisitPlan visitPlan) {
        Postcard card;
        // Plan type 2 opens clock-in with KEY_INTEGER 3 and type 1 with KEY_INTEGER 1, neither
        // with a clock id; other types open nothing.
        switch (visitPlan.getType()) {
            case 2:
                card = ARouter.getInstance().build("/app/sign/clockin");
                // Plans carry objectId and objectType, passed under the same keys as a clock
                // point's fields.
                card.withString("KEY_STRING", visitPlan.getObjectId());
                card.withInt("KEY_OBJECT_TYPE", visitPlan.getObjectType());
                card.withInt("KEY_INTEGER", 3);
                card.navigation();
                break;
            case 1:
                card = ARouter.getInstance().build("/app/sign/clockin");
                card.withString("KEY_STRING", visitPlan.getObjectId());
                card.withInt("KEY_OBJECT_TYPE", visitPlan.getObjectType());
                card.withInt("KEY_INTEGER", 1);
                card.navigation();
                break;
        }
    }
}
