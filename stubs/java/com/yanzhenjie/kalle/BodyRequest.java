/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

/**
 * A request with a body (POST, PUT, DELETE): the params go out as an
 * application/x-www-form-urlencoded body.
 */
public class BodyRequest extends Request {

    protected BodyRequest(Api<?> api) {
        super(api);
    }

    public static abstract class Api<T extends Api<T>> extends Request.Api<T> {

        protected Api(String url, RequestMethod method) {
            super(url, method);
        }
    }
}
