/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import java.io.Closeable;

/**
 * A raw HTTP response: status code, headers and body.
 */
public class Response implements Closeable {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final int mCode;
    private final Headers mHeaders;
    private final ResponseBody mBody;

    private Response(Builder builder) {
        mCode = builder.mCode;
        mHeaders = builder.mHeaders == null ? new Headers() : builder.mHeaders;
        mBody = builder.mBody == null ? new ResponseBody(null, null) : builder.mBody;
    }

    public int code() {
        return mCode;
    }

    public Headers headers() {
        return mHeaders;
    }

    public ResponseBody body() {
        return mBody;
    }

    public boolean isRedirect() {
        return mCode >= 300 && mCode < 400;
    }

    @Override
    public void close() {
        // The body is held in memory; nothing to release.
    }

    public static class Builder {
        private int mCode;
        private Headers mHeaders;
        private ResponseBody mBody;

        private Builder() {
        }

        public Builder code(int code) {
            mCode = code;
            return this;
        }

        public Builder headers(Headers headers) {
            mHeaders = headers;
            return this;
        }

        public Builder body(ResponseBody body) {
            mBody = body;
            return this;
        }

        public Response build() {
            return new Response(this);
        }
    }
}
