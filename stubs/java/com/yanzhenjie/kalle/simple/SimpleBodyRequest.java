/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.RequestMethod;

import java.lang.reflect.Type;

/**
 * A POST, PUT or DELETE request (params as a form body) that hands its result to a callback or returns it.
 */
public class SimpleBodyRequest extends BodyRequest {

    public static Api newApi(String url, RequestMethod method) {
        return new Api(url, method);
    }

    private SimpleBodyRequest(Api api) {
        super(api);
    }

    public static class Api extends BodyRequest.Api<Api> {

        private Api(String url, RequestMethod method) {
            super(url, method);
        }

        @Override
        public SimpleBodyRequest build() {
            return new SimpleBodyRequest(this);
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
