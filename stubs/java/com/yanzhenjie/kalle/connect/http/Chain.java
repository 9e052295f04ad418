/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.connect.http;

import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.Response;

import java.io.IOException;

/**
 * The rest of the interceptor chain, as one interceptor sees it.
 */
public interface Chain {

    Request request();

    Response proceed(Request request) throws IOException;
}
