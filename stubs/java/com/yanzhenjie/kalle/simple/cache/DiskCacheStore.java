/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.simple.cache;

/**
 * The folder for cached responses. No request here asks for a cache mode, so requests always go to
 * the network and nothing is written to it.
 */
public class DiskCacheStore {

    public static Builder newBuilder(String directory) {
        return new Builder(directory);
    }

    private final String mDirectory;

    private DiskCacheStore(Builder builder) {
        mDirectory = builder.mDirectory;
    }

    public String getDirectory() {
        return mDirectory;
    }

    public static class Builder {
        private final String mDirectory;

        private Builder(String directory) {
            mDirectory = directory;
        }

        public DiskCacheStore build() {
            return new DiskCacheStore(this);
        }
    }
}
