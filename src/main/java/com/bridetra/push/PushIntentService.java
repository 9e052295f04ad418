/*
 * Receives push SDK callbacks. When a client id arrives, it binds the logged-in user's id as an
 * alias. When a transmitted message arrives, it parses the JSON payload into an ActionUrl and
 * routes to the splash page with that object attached. The other callbacks are empty, apart from
 * the one that logs notification clicks.
 */
package com.bridetra.push;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import com.push.alias.PushAliasManager;
import app.storage.PreferenceStore;

import java.util.logging.Logger;

/*******************************************************************************
 * Description: 个推IntentService, 接收各种事件处理。
 *
 * onReceiveMessageData方法中获取透传消息(payload)并跳转到启动页；
 *
 * onReceiveClientId方法中获取设备令牌(cid)，已登录时绑定当前用户；
 */
public class PushIntentService extends GTIntentService {

    public Logger logger = Logger.getLogger(PushIntentService.class.getSimpleName());

    public PushIntentService() {

    }


    @Override
    public void onReceiveClientId(Context context, String clientid) {
        logger.info("接收到clientId：" + clientid);

        // If no user is logged in, the client id is only logged and no alias is bound.
        if (PreferenceStore.getInstance().isLoggedIn()) {
            String uid = PreferenceStore.getInstance().getUserToken().getUserId();
            PushAliasManager.getInstance().bindAlias(context, uid);
        }
    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // This decodes the payload with the platform default charset, which is UTF-8 on Android.
        String data = new String(msg.getPayload());
        logger.info("接收到消息：" + data);

        // Any parse or navigation exception is printed, and the message is then dropped.
        try {
            // Keys missing from the JSON leave the defaults in place: type 0, data null and time
            // 0.
            ActionUrl actionUrl = JSON.parseObject(data, ActionUrl.class);
            // The splash page reads the ActionUrl under the key "MESSAGE_ACTION", which is why the
            // class implements Parcelable.
            ARouter.getInstance().build("/app/splash/wel")
                    .withParcelable("MESSAGE_ACTION", actionUrl)
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }


    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }


    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }


    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        // A click only logs the notification content; it triggers no navigation.
        logger.info("通知被点击：" + gtNotificationMessage.getContent());
    }
}
