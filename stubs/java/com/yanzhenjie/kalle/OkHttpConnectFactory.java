/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.exception.ConnectException;
import com.yanzhenjie.kalle.exception.ConnectTimeoutError;
import com.yanzhenjie.kalle.exception.HostError;
import com.yanzhenjie.kalle.exception.ReadException;
import com.yanzhenjie.kalle.exception.ReadTimeoutError;
import com.yanzhenjie.kalle.exception.URLError;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Turns Kalle requests into OkHttp calls on the given client (with the timeouts, SSL settings and
 * cookie store of the Kalle config) and OkHttp responses back into Kalle responses.
 */
public class OkHttpConnectFactory {

    public static Builder newBuilder() {
        return new Builder();
    }

    private final OkHttpClient mBaseClient;
    private OkHttpClient mClient;
    private KalleConfig mClientConfig;

    private OkHttpConnectFactory(Builder builder) {
        mBaseClient = builder.mClient == null ? new OkHttpClient() : builder.mClient;
    }

    /**
     * The client with the current Kalle config's timeouts and SSL settings applied.
     */
    public synchronized OkHttpClient client() {
        KalleConfig config = Kalle.getConfig();
        if (mClient == null || mClientConfig != config) {
            OkHttpClient.Builder builder = mBaseClient.newBuilder()
                    .connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS);
            if (config.getSSLSocketFactory() != null) {
                builder.sslSocketFactory(config.getSSLSocketFactory(), defaultTrustManager());
            }
            if (config.getHostnameVerifier() != null) builder.hostnameVerifier(config.getHostnameVerifier());
            mClient = builder.build();
            mClientConfig = config;
        }
        return mClient;
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) return (X509TrustManager) manager;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager.");
    }

    /**
     * The OkHttp request for a Kalle request: GET/HEAD params in the query string, the others as a
     * form body; the stored cookies for the URL are added.
     */
    public okhttp3.Request toOkHttp(Request request) throws URLError {
        HttpUrl url = HttpUrl.parse(request.url());
        if (url == null) throw new URLError("The url is invalid: " + request.url());
        Params params = request.copyParams();
        okhttp3.RequestBody body = null;
        if (request.method().allowBody()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) form.add(entry.getKey(), value);
            }
            body = form.build();
        } else {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) urlBuilder.addQueryParameter(entry.getKey(), value);
            }
            url = urlBuilder.build();
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).method(request.method().name(), body);
        for (Map.Entry<String, List<String>> entry : request.headers().entrySet()) {
            for (String value : entry.getValue()) builder.addHeader(entry.getKey(), value);
        }
        CookieManager cookies = cookieManager();
        if (cookies != null) {
            try {
                Map<String, List<String>> found = cookies.get(url.uri(), new HashMap<String, List<String>>());
                for (Map.Entry<String, List<String>> entry : found.entrySet()) {
                    for (String value : entry.getValue()) builder.addHeader(entry.getKey(), value);
                }
            } catch (IOException ignored) {
                // No cookies for this URL.
            }
        }
        return builder.build();
    }

    public okhttp3.Call newCall(Request request) throws URLError {
        return client().newCall(toOkHttp(request));
    }

    /**
     * Runs the call, stores the cookies it sets, and reads the whole body. Transport failures come
     * out as the Kalle exception for them.
     */
    public Response execute(okhttp3.Call call, Request request) throws IOException {
        okhttp3.Response response;
        try {
            response = call.execute();
        } catch (UnknownHostException e) {
            throw new HostError(e.getMessage(), e);
        } catch (SocketTimeoutException e) {
            String message = String.valueOf(e.getMessage());
            if (message.contains("connect")) throw new ConnectTimeoutError(message, e);
            throw new ReadTimeoutError(message, e);
        } catch (IOException e) {
            if (call.isCanceled()) throw e;
            throw new ConnectException(e.getMessage(), e);
        }
        try {
            Headers headers = toKalle(response.headers());
            saveCookies(response.request().url(), headers);
            okhttp3.ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            return Response.newBuilder()
                    .code(response.code())
                    .headers(headers)
                    .body(new ResponseBody(bytes, headers.getContentType()))
                    .build();
        } catch (SocketTimeoutException e) {
            throw new ReadTimeoutError(e.getMessage(), e);
        } catch (IOException e) {
            if (call.isCanceled()) throw e;
            throw new ReadException(e.getMessage(), e);
        } finally {
            response.close();
        }
    }

    public static Headers toKalle(okhttp3.Headers source) {
        Headers headers = new Headers();
        for (int i = 0; i < source.size(); i++) headers.add(source.name(i), source.value(i));
        return headers;
    }

    public void saveCookies(HttpUrl url, Headers headers) {
        CookieManager cookies = cookieManager();
        if (cookies == null) return;
        Map<String, List<String>> map = new HashMap<>();
        map.put("Set-Cookie", new ArrayList<>(headers.get("Set-Cookie")));
        try {
            URI uri = url.uri();
            cookies.put(uri, map);
        } catch (IOException ignored) {
            // Cookies that cannot be read are dropped.
        }
    }

    private CookieManager cookieManager() {
        java.net.CookieStore store = Kalle.getConfig().getCookieStore();
        return store == null ? null : new CookieManager(store, CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    public static class Builder {
        private OkHttpClient mClient;

        private Builder() {
        }

        public Builder client(OkHttpClient client) {
            mClient = client;
            return this;
        }

        public OkHttpConnectFactory build() {
            return new OkHttpConnectFactory(this);
        }
    }
}
