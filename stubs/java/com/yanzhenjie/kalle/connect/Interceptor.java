/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.connect;

import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.http.Chain;

import java.io.IOException;

/**
 * Sees every request before it is sent: it may change the request's headers and must hand it on
 * with chain.proceed(request), returning the response it gets back.
 */
public interface Interceptor {

    Response intercept(Chain chain) throws IOException;
}
