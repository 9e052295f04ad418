/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

/**
 * A request that is running and can be cancelled.
 */
public interface Canceller {

    void cancel();

    boolean isCancelled();
}
