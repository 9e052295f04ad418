/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import java.util.List;

/**
 * A request ready to be sent: method, URL (with its path segments), headers, params and tag.
 * Interceptors may change its headers in place before the request goes out.
 */
public class Request {

    private final RequestMethod mMethod;
    private final String mUrl;
    private final Headers mHeaders;
    private final Params mParams;
    private final Object mTag;

    protected Request(Api<?> api) {
        mMethod = api.mMethod;
        mUrl = api.mUrl.toString();
        mHeaders = new Headers();
        KalleConfig config = Kalle.getConfig();
        if (config != null) mHeaders.add(config.getHeaders());
        mHeaders.set(api.mHeaders);
        mParams = api.mParams.build();
        mTag = api.mTag;
    }

    public RequestMethod method() {
        return mMethod;
    }

    /**
     * The URL without the params; GET params are added to the query string when it is sent.
     */
    public String url() {
        return mUrl;
    }

    public Headers headers() {
        return mHeaders;
    }

    public Params copyParams() {
        return mParams.builder().build();
    }

    public Object tag() {
        return mTag;
    }

    /**
     * Builds a request. Each setter returns the builder itself.
     */
    @SuppressWarnings("unchecked")
    public static abstract class Api<T extends Api<T>> {

        private final RequestMethod mMethod;
        private final StringBuilder mUrl;
        private final Headers mHeaders = new Headers();
        private final Params.Builder mParams = Params.newBuilder();
        private Object mTag;

        protected Api(String url, RequestMethod method) {
            mUrl = new StringBuilder(url);
            mMethod = method;
        }

        /**
         * Appends "/" and the value to the URL.
         */
        public T path(String value) {
            if (mUrl.length() > 0 && mUrl.charAt(mUrl.length() - 1) == '/') mUrl.setLength(mUrl.length() - 1);
            mUrl.append('/').append(value);
            return (T) this;
        }

        public T path(int value) {
            return path(Integer.toString(value));
        }

        public T path(long value) {
            return path(Long.toString(value));
        }

        public T path(boolean value) {
            return path(Boolean.toString(value));
        }

        public T path(char value) {
            return path(String.valueOf(value));
        }

        public T path(double value) {
            return path(Double.toString(value));
        }

        public T path(float value) {
            return path(Float.toString(value));
        }

        public T addHeader(String key, String value) {
            mHeaders.add(key, value);
            return (T) this;
        }

        public T setHeader(String key, String value) {
            mHeaders.set(key, value);
            return (T) this;
        }

        public T removeHeader(String key) {
            mHeaders.remove(key);
            return (T) this;
        }

        public T param(String key, int value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, long value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, boolean value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, char value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, double value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, float value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, short value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, String value) {
            mParams.add(key, value);
            return (T) this;
        }

        public T param(String key, List<String> values) {
            mParams.add(key, values);
            return (T) this;
        }

        public T params(Params params) {
            mParams.add(params);
            return (T) this;
        }

        public T removeParam(String key) {
            mParams.remove(key);
            return (T) this;
        }

        public T tag(Object tag) {
            mTag = tag;
            return (T) this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
