/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple;

/**
 * A callback whose failed value is a String; only onResponse must be written.
 */
public abstract class SimpleCallback<S> extends Callback<S, String> {

    public SimpleCallback() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onException(Exception e) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onEnd() {
    }
}
