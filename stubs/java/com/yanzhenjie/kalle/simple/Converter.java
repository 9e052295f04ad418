/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.Response;

import java.lang.reflect.Type;

/**
 * Turns a raw response into the result the callback receives.
 */
public interface Converter {

    <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception;

    /**
     * Used when the config gives none: the body text is the result of a 2xx answer (when a String
     * is asked for) and the failure of any other answer.
     */
    Converter DEFAULT = new Converter() {
        @SuppressWarnings("unchecked")
        @Override
        public <S, F> SimpleResponse<S, F> convert(Type succeed, Type failed, Response response, boolean fromCache) throws Exception {
            String body = response.body().string();
            SimpleResponse.Builder<S, F> builder = SimpleResponse.<S, F>newBuilder()
                    .code(response.code())
                    .headers(response.headers())
                    .fromCache(fromCache);
            if (response.code() >= 200 && response.code() < 300) {
                if (succeed == String.class) builder.succeed((S) body);
            } else {
                builder.failed((F) body);
            }
            return builder.build();
        }
    };
}
