/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.connect.Interceptor;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.cache.DiskCacheStore;

import java.net.CookieStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Settings shared by every request: default headers, timeouts, SSL, the OkHttp connection, the
 * interceptors, the body converter, and the cookie and cache stores.
 */
public class KalleConfig {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final SSLSocketFactory mSSLSocketFactory;
    private final HostnameVerifier mHostnameVerifier;
    private final Headers mHeaders;
    private final int mConnectTimeout;
    private final int mReadTimeout;
    private final OkHttpConnectFactory mConnectFactory;
    private final List<Interceptor> mInterceptors;
    private final Converter mConverter;
    private final DiskCacheStore mCacheStore;
    private final CookieStore mCookieStore;

    private KalleConfig(Builder builder) {
        mSSLSocketFactory = builder.mSSLSocketFactory;
        mHostnameVerifier = builder.mHostnameVerifier;
        mHeaders = builder.mHeaders;
        mConnectTimeout = builder.mConnectTimeout;
        mReadTimeout = builder.mReadTimeout;
        // With no connect factory set, this stub falls back to an OkHttp connection factory,
        // unlike Kalle, whose default is its own HttpURLConnection-based factory.
        mConnectFactory = builder.mConnectFactory == null ? OkHttpConnectFactory.newBuilder().build() : builder.mConnectFactory;
        mInterceptors = Collections.unmodifiableList(new ArrayList<>(builder.mInterceptors));
        mConverter = builder.mConverter == null ? Converter.DEFAULT : builder.mConverter;
        mCacheStore = builder.mCacheStore;
        mCookieStore = builder.mCookieStore;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return mSSLSocketFactory;
    }

    public HostnameVerifier getHostnameVerifier() {
        return mHostnameVerifier;
    }

    public Headers getHeaders() {
        return mHeaders;
    }

    /**
     * In milliseconds.
     */
    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    /**
     * In milliseconds.
     */
    public int getReadTimeout() {
        return mReadTimeout;
    }

    public OkHttpConnectFactory getConnectFactory() {
        return mConnectFactory;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    public Converter getConverter() {
        return mConverter;
    }

    public DiskCacheStore getCacheStore() {
        return mCacheStore;
    }

    public CookieStore getCookieStore() {
        return mCookieStore;
    }

    public static class Builder {
        private SSLSocketFactory mSSLSocketFactory;
        private HostnameVerifier mHostnameVerifier;
        private final Headers mHeaders = new Headers();
        private int mConnectTimeout = 10000;
        private int mReadTimeout = 10000;
        private OkHttpConnectFactory mConnectFactory;
        private final List<Interceptor> mInterceptors = new ArrayList<>();
        private Converter mConverter;
        private DiskCacheStore mCacheStore;
        private CookieStore mCookieStore;

        private Builder() {
        }

        public Builder sslSocketFactory(SSLSocketFactory factory) {
            mSSLSocketFactory = factory;
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            mHostnameVerifier = verifier;
            return this;
        }

        public Builder addHeader(String key, String value) {
            mHeaders.add(key, value);
            return this;
        }

        public Builder setHeader(String key, String value) {
            mHeaders.set(key, value);
            return this;
        }

        public Builder connectionTimeout(int timeout, TimeUnit unit) {
            mConnectTimeout = (int) Math.min(unit.toMillis(timeout), Integer.MAX_VALUE);
            return this;
        }

        public Builder readTimeout(int timeout, TimeUnit unit) {
            mReadTimeout = (int) Math.min(unit.toMillis(timeout), Integer.MAX_VALUE);
            return this;
        }

        public Builder connectFactory(OkHttpConnectFactory factory) {
            mConnectFactory = factory;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            mInterceptors.add(interceptor);
            return this;
        }

        public Builder converter(Converter converter) {
            mConverter = converter;
            return this;
        }

        public Builder cacheStore(DiskCacheStore cacheStore) {
            mCacheStore = cacheStore;
            return this;
        }

        public Builder cookieStore(CookieStore cookieStore) {
            mCookieStore = cookieStore;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
