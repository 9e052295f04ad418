/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.exception;

import java.io.IOException;

/**
 * A request that may only use the cache found nothing cached.
 */
public class NoCacheError extends IOException {

    public NoCacheError(String message) {
        super(message);
    }

    public NoCacheError(String message, Throwable cause) {
        super(message, cause);
    }
}
