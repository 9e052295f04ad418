/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle;

/**
 * HTTP methods; GET and HEAD send their params in the query string, the others as a form body.
 */
public enum RequestMethod {
    GET, POST, PUT, DELETE, HEAD, PATCH;

    public boolean allowBody() {
        return this != GET && this != HEAD;
    }
}
