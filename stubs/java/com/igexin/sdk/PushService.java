/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), which no registry here serves. No network and
 * no push server: it only lets the app's push services run and receive what is handed to them.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The SDK's long-running service; with no push connection it has nothing to do.
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
