/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.connect.http;

import android.util.Log;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;
import com.yanzhenjie.kalle.connect.Interceptor;

import java.io.IOException;

/**
 * Writes each request and its response to the Android log under the given tag, when enabled.
 */
public class LoggerInterceptor implements Interceptor {

    private final String mTag;
    private final boolean mEnable;

    public LoggerInterceptor(String tag, boolean enable) {
        mTag = tag;
        mEnable = enable;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!mEnable) return chain.proceed(request);
        Log.i(mTag, request.method() + " " + request.url() + "\nHeaders: " + request.headers()
                + "\nParams: " + request.copyParams().entrySet());
        Response response = chain.proceed(request);
        Log.i(mTag, "Response " + response.code() + " " + request.url() + "\nHeaders: "
                + response.headers() + "\nBody: " + response.body().string());
        return response;
    }
}
