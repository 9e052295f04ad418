/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Headers;

/**
 * The converted result of a request: a succeed value, or a failed value when it did not succeed.
 */
public final class SimpleResponse<S, F> {

    public static <S, F> Builder<S, F> newBuilder() {
        return new Builder<>();
    }

    private final int mCode;
    private final Headers mHeaders;
    private final boolean mFromCache;
    private final S mSucceed;
    private final F mFailed;

    private SimpleResponse(Builder<S, F> builder) {
        mCode = builder.mCode;
        mHeaders = builder.mHeaders;
        mFromCache = builder.mFromCache;
        mSucceed = builder.mSucceed;
        mFailed = builder.mFailed;
    }

    public int code() {
        return mCode;
    }

    public Headers headers() {
        return mHeaders;
    }

    public boolean fromCache() {
        return mFromCache;
    }

    /**
     * True when there is no failed value.
     */
    public boolean isSucceed() {
        return mFailed == null;
    }

    public S succeed() {
        return mSucceed;
    }

    public F failed() {
        return mFailed;
    }

    public static final class Builder<S, F> {
        private int mCode;
        private Headers mHeaders;
        private boolean mFromCache;
        private S mSucceed;
        private F mFailed;

        private Builder() {
        }

        public Builder<S, F> code(int code) {
            mCode = code;
            return this;
        }

        public Builder<S, F> headers(Headers headers) {
            mHeaders = headers;
            return this;
        }

        public Builder<S, F> fromCache(boolean fromCache) {
            mFromCache = fromCache;
            return this;
        }

        public Builder<S, F> succeed(S succeed) {
            mSucceed = succeed;
            return this;
        }

        public Builder<S, F> failed(F failed) {
            mFailed = failed;
            return this;
        }

        public SimpleResponse<S, F> build() {
            return new SimpleResponse<>(this);
        }
    }
}
