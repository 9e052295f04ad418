/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.download;

import com.yanzhenjie.kalle.Headers;

/**
 * The parts of a download a caller may supply.
 */
public interface Download {

    /**
     * Decides how a download goes: resume a partial file, accept the server's answer, or keep a
     * file that is already there.
     */
    interface Policy {

        boolean isRange();

        boolean allowDownload(int code, Headers headers);

        boolean oldAvailable(String path, int code, Headers headers);

        /**
         * Resumes partial files, accepts 2xx answers and keeps a finished file of the same name.
         */
        Policy DEFAULT = new Policy() {
            @Override
            public boolean isRange() {
                return true;
            }

            @Override
            public boolean allowDownload(int code, Headers headers) {
                return code >= 200 && code < 300;
            }

            @Override
            public boolean oldAvailable(String path, int code, Headers headers) {
                return true;
            }
        };
    }

    /**
     * Progress in percent (0-100), bytes received so far and speed in bytes per second; called
     * on the main thread.
     */
    interface ProgressBar {

        void onProgress(int progress, long byteCount, long speed);
    }
}
