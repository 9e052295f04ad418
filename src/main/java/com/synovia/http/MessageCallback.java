/*
 * Turns transport failures into the same shape as server failures. onException picks a localized
 * string by exception type, logs the exception, and hands onResponse a response that carries only
 * that failed message. Subclasses can then read every error from one place, whether it came from
 * the converter or from the connection.
 */
package com.synovia.http;

import android.content.Context;

import app.common.log.ErrorLogger;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.NetworkError;
import com.yanzhenjie.kalle.exception.NoCacheError;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;
import com.yanzhenjie.kalle.exception.WriteException;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleCallback;

/**
 * 能展示错误信息的 HTTP 请求回调
 */
public abstract class MessageCallback<S> extends SimpleCallback<S> {

    /**
     * Context
     */
    public Context context;

    public MessageCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onException(Exception e) {
        String message;
        // The checks run in this order and the first match wins. NetworkError and NoCacheError
        // share the network message, and any type not listed gets the unknown-error string.
        if (e instanceof NetworkError) {
            message = context.getString(R$string.http_exception_network);
        } else if (e instanceof NoCacheError) {
            message = context.getString(R$string.http_exception_network);
        } else if (e instanceof URLError) {
            message = context.getString(R$string.http_exception_url);
        } else if (e instanceof HostError) {
            message = context.getString(R$string.http_exception_host);
        } else if (e instanceof ConnectTimeoutError) {
            message = context.getString(R$string.http_exception_connect_timeout);
        } else if (e instanceof WriteException) {
            message = context.getString(R$string.http_exception_write);
        } else if (e instanceof ReadTimeoutError) {
            message = context.getString(R$string.http_exception_read_timeout);
        } else {
            message = context.getString(R$string.http_exception_unknow_error);
        }
        ErrorLogger.error(e);
        // The built response sets only the failed value; it has no code, headers or succeed value.
        SimpleResponse.Builder builder = SimpleResponse.newBuilder();
        builder.failed(message);
        onResponse(builder.build());
    }
}
