/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.cookie;

import android.content.Context;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * The cookie store the requests use. Here the cookies are kept in memory for the life of the
 * process (by the JDK's own cookie store), not in a database.
 */
public class DBCookieStore implements java.net.CookieStore {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private final java.net.CookieStore mStore = new CookieManager().getCookieStore();

    private DBCookieStore(Builder builder) {
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        mStore.add(uri, cookie);
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        return mStore.get(uri);
    }

    @Override
    public List<HttpCookie> getCookies() {
        return mStore.getCookies();
    }

    @Override
    public List<URI> getURIs() {
        return mStore.getURIs();
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        return mStore.remove(uri, cookie);
    }

    @Override
    public boolean removeAll() {
        return mStore.removeAll();
    }

    public static class Builder {
        private final Context mContext;

        private Builder(Context context) {
            mContext = context;
        }

        public DBCookieStore build() {
            return new DBCookieStore(this);
        }
    }
}
