/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.download.UrlDownload;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * Entry point: request builders for each method, the shared config, and cancel by tag.
 */
public final class Kalle {

    private static KalleConfig sConfig;

    private Kalle() {
    }

    public static synchronized void setConfig(KalleConfig config) {
        sConfig = config;
    }

    public static synchronized KalleConfig getConfig() {
        if (sConfig == null) sConfig = KalleConfig.newBuilder().build();
        return sConfig;
    }

    public static SimpleUrlRequest.Api get(String url) {
        return SimpleUrlRequest.newApi(url, RequestMethod.GET);
    }

    public static SimpleUrlRequest.Api head(String url) {
        return SimpleUrlRequest.newApi(url, RequestMethod.HEAD);
    }

    public static SimpleBodyRequest.Api post(String url) {
        return SimpleBodyRequest.newApi(url, RequestMethod.POST);
    }

    public static SimpleBodyRequest.Api put(String url) {
        return SimpleBodyRequest.newApi(url, RequestMethod.PUT);
    }

    public static SimpleBodyRequest.Api patch(String url) {
        return SimpleBodyRequest.newApi(url, RequestMethod.PATCH);
    }

    public static SimpleBodyRequest.Api delete(String url) {
        return SimpleBodyRequest.newApi(url, RequestMethod.DELETE);
    }

    /**
     * Cancels every running request that was given this tag.
     */
    public static void cancel(Object tag) {
        CancelerManager.REQUESTS.cancel(tag);
    }

    /**
     * File downloads.
     */
    public static final class Download {

        private Download() {
        }

        public static UrlDownload.Api get(String url) {
            return UrlDownload.newApi(url);
        }

        /**
         * Cancels every running download that was given this tag.
         */
        public static void cancel(Object tag) {
            CancelerManager.DOWNLOADS.cancel(tag);
        }
    }
}
