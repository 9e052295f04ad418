/*
 * Handles callbacks from the igexin push SDK. A transparent message's payload is decoded to text,
 * parsed as an ActionUrl and passed to the "/app/splash/wel" route under the extra
 * "MESSAGE_ACTION". When the SDK reports a client id and a user is logged in, that user's id is
 * bound as the push alias. A clicked notification is only logged, and the other callbacks are
 * empty.
 */
package com.bridetra.crm.push;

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

public class PushIntentService extends GTIntentService {

    private Logger logger = Logger.getLogger(PushIntentService.class.getSimpleName());

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // Decodes the payload bytes with the platform default charset.
        String content = new String(message.getPayload());
        logger.info("接收到消息：" + content);
        try {
            // Any JSON that fails to parse throws here, so navigation is skipped for that message.
            ActionUrl actionUrl = JSON.parseObject(content, ActionUrl.class);
            ARouter.getInstance()
                    .build("/app/splash/wel")
                    .withParcelable("MESSAGE_ACTION", actionUrl)
                    .navigation();
        } catch (Exception e) {
            // Failures are only printed; the message is dropped without retry.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        logger.info("接收到clientId：" + clientId);
        // With no logged-in user no alias is bound here, so pushes addressed by user id cannot
        // reach this device until a bind happens elsewhere.
        if (PreferenceStore.getInstance().isLoggedIn()) {
            String salerId = PreferenceStore.getInstance().getUser().getUserId();
            PushAliasManager.getInstance().bindAlias(context, salerId);
        }
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        logger.info("通知被点击：" + message.getContent());
    }
}
