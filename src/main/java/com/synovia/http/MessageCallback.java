package com.synovia.http;

import android.content.Context;

import lib.common.log.ErrorLogger;
import lib.net.http.error.ConnectTimeoutError;
import lib.net.http.error.HostError;
import lib.net.http.error.NetworkError;
import lib.net.http.error.NetworkUnavailableError;
import lib.net.http.error.ReadTimeoutError;
import lib.net.http.error.UrlError;
import lib.net.http.error.WriteError;
import lib.net.http.response.HttpResponse;
import lib.net.http.response.ResponseCallback;

/**
 * 能展示错误信息的 HTTP 请求回调
 */
public abstract class MessageCallback<S> extends ResponseCallback<S> {

    /**
     * Context
     */
    public Context context;

    public MessageCallback(Context context) {
        this.context = context;
    }

    /**
     * Turns a transport exception into a failed response with a readable message. Subclasses then
     * handle network trouble in onResponse, the same way as server errors.
     */
    @Override
    public void onException(Exception e) {
        String message;
        // The checks run in order and the first match wins. An error matching none of them gets
        // the unknown-error text. Both network error types share one message.
        if (e instanceof NetworkError) {
            message = context.getString(R$string.http_exception_network);
        } else if (e instanceof NetworkUnavailableError) {
            message = context.getString(R$string.http_exception_network);
        } else if (e instanceof UrlError) {
            message = context.getString(R$string.http_exception_url);
        } else if (e instanceof HostError) {
            message = context.getString(R$string.http_exception_host);
        } else if (e instanceof ConnectTimeoutError) {
            message = context.getString(R$string.http_exception_connect_timeout);
        } else if (e instanceof WriteError) {
            message = context.getString(R$string.http_exception_write);
        } else if (e instanceof ReadTimeoutError) {
            message = context.getString(R$string.http_exception_read_timeout);
        } else {
            message = context.getString(R$string.http_exception_unknow_error);
        }
        ErrorLogger.error(e);
        // The built response carries only the message: no code, headers or data.
        HttpResponse.Builder responseHttpResponse = HttpResponse.newBuilder();
        responseHttpResponse.failed(message);
        onResponse(responseHttpResponse.build());
    }
}
