/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. No
 * network and no decoding: the player keeps the playback state the app reads and reports it to
 * its listeners on the main thread.
 */
package com.google.android.exoplayer2.upstream;

/**
 * Makes HTTP data sources with a user agent. Nothing is fetched here.
 */
public class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
        };
    }
}
