/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.exception;

import com.yanzhenjie.kalle.Headers;

import java.io.IOException;

/**
 * The download policy refused the server's answer.
 */
public class DownloadError extends IOException {

    private final int mCode;
    private final Headers mHeaders;

    public DownloadError(int code, Headers headers, String message) {
        super(message);
        mCode = code;
        mHeaders = headers;
    }

    public int getCode() {
        return mCode;
    }

    public Headers getHeaders() {
        return mHeaders;
    }
}
