/*
 * Turns a push payload's numeric type into navigation. getInstance hands out one lazily created
 * shared router, and route switches on ActionUrl.getType to open the matching screen. Most cases
 * pass getData as a string extra through ARouter. One case passes getTime as a long, and the
 * poster case goes through PosterRouter with the caller's Context. Types without a case are
 * ignored.
 */
package app.message.push;

import android.content.Context;

import com.bridetra.push.ActionUrl;

import com.alibaba.android.arouter.launcher.ARouter;
import app.activity.view.poster.PosterRouter;

public class PushRouter {

    public static PushRouter sPushRouter;

    public static PushRouter getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a router.
        if (sPushRouter == null) {
            synchronized (PushRouter.class) {
                if (sPushRouter == null) {
                    sPushRouter = new PushRouter();
                }
            }
        }
        return sPushRouter;
    }

    public void route(Context context, ActionUrl actionUrl) {
        // A null payload is dropped without any navigation.
        if (actionUrl == null) {
            return;
        }
        switch (actionUrl.getType()) {
            case 7:
                // 工作日志
                ARouter.getInstance().build("/app/mine/work/log/detail")
                        .withString("KEY_WORKLOG_ID", actionUrl.getData())
                        .navigation();
                break;
            case 1:
                // 订单
                ARouter.getInstance().build("/app/order/detail")
                        .withString("KEY_ORDER_ID", actionUrl.getData())
                        .navigation();
                break;
            case 4:
                // 任务
                ARouter.getInstance().build("/app/task/record")
                        .withString("KEY_STRING", actionUrl.getData())
                        .navigation();
                break;
            // Unlike the other cases, this one sends the payload's time as a long under KEY_LONG
            // and does not read getData.
            case 2:
                // 统计
                ARouter.getInstance().build("/app/message/statistics")
                        .withLong("KEY_LONG", actionUrl.getTime())
                        .navigation();
                break;
            // This is the only case that uses the context argument; the others navigate through
            // ARouter alone.
            case 5:
                // 海报
                PosterRouter.getInstance()
                        .openPosterDetail(context, actionUrl.getData());
                break;
            case 9:
                // 门店
                ARouter.getInstance().build("/app/store/details")
                        .withString("KEY_STORE_ID", actionUrl.getData())
                        .navigation();
                break;
            case 3:
                // 公告
                ARouter.getInstance().build("/app/mine/notice/detail")
                        .withString("KEY_NOTICE_ID", actionUrl.getData())
                        .navigation();
                break;
            case 6:
                // 余额
                ARouter.getInstance().build("/app/refund/balance/detail")
                        .withString("KEY_STRING", actionUrl.getData())
                        .navigation();
                break;
            // Any type without a case lands here and nothing opens.
            default:
                break;
        }
    }
}
