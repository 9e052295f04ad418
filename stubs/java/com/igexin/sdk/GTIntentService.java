/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. No network and
 * no push server: it only lets the app's push services run and receive what is handed to them.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;

/**
 * Receives the SDK's events. Each start intent carries one event in the "event" extra: a
 * GTTransmitMessage, GTNotificationMessage (with the boolean "clicked"), GTCmdMessage, a client id
 * String ("clientId"), a service pid ("pid") or the online state ("online").
 */
public abstract class GTIntentService extends Service {

    public GTIntentService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) dispatch(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void dispatch(Intent intent) {
        Serializable event = intent.getSerializableExtra("event");
        if (event instanceof GTTransmitMessage) {
            onReceiveMessageData(this, (GTTransmitMessage) event);
        } else if (event instanceof GTNotificationMessage) {
            if (intent.getBooleanExtra("clicked", false)) {
                onNotificationMessageClicked(this, (GTNotificationMessage) event);
            } else {
                onNotificationMessageArrived(this, (GTNotificationMessage) event);
            }
        } else if (event instanceof GTCmdMessage) {
            onReceiveCommandResult(this, (GTCmdMessage) event);
        }
        if (intent.hasExtra("clientId")) onReceiveClientId(this, intent.getStringExtra("clientId"));
        if (intent.hasExtra("pid")) onReceiveServicePid(this, intent.getIntExtra("pid", 0));
        if (intent.hasExtra("online")) onReceiveOnlineState(this, intent.getBooleanExtra("online", false));
    }

    public abstract void onReceiveServicePid(android.content.Context context, int pid);

    public abstract void onReceiveClientId(android.content.Context context, String clientId);

    public abstract void onReceiveMessageData(android.content.Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(android.content.Context context, boolean online);

    public abstract void onReceiveCommandResult(android.content.Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(android.content.Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(android.content.Context context, GTNotificationMessage message);
}
