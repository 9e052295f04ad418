/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.RequestMethod;

import java.lang.reflect.Type;

/**
 * A GET request that hands its result to a callback or returns it.
 */
public class SimpleUrlRequest extends UrlRequest {

    public static Api newApi(String url, RequestMethod method) {
        return new Api(url, method);
    }

    private SimpleUrlRequest(Api api) {
        super(api);
    }

    public static class Api extends UrlRequest.Api<Api> {

        private Api(String url, RequestMethod method) {
            super(url, method);
        }

        @Override
        public SimpleUrlRequest build() {
            return new SimpleUrlRequest(this);
        }

        /**
         * Sends the request in the background; the callback runs on the main thread.
         */
        public <S, F> Canceller perform(Callback<S, F> callback) {
            return Work.enqueue(build(), callback);
        }

        /**
         * Sends the request on this thread and returns the converted response.
         */
        public <S, F> SimpleResponse<S, F> perform(Type succeed, Type failed) throws Exception {
            return Work.execute(build(), succeed, failed);
        }
    }
}
