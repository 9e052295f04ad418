/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread, in the order they are given.
 */
public class MainExecutor implements Executor {

    public MainExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        // The main looper is looked up on each call, so the executor may be made on any thread.
        new Handler(Looper.getMainLooper()).post(command);
    }
}
