/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.download;

/**
 * A download callback in which only onFinish and onException must be written.
 */
public abstract class SimpleCallback implements Callback {

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
    }
}
