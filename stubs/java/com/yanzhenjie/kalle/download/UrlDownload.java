/*
 * Stand-in for the Kalle HTTP library (com.yanzhenjie.kalle), which no registry here serves.
 * Only the members the app calls; the HTTP work is done by OkHttp 3.
 */
package com.yanzhenjie.kalle.download;

import android.text.TextUtils;

import com.yanzhenjie.kalle.CancelerManager;
import com.yanzhenjie.kalle.Canceller;
import com.yanzhenjie.kalle.Headers;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.OkHttpConnectFactory;
import com.yanzhenjie.kalle.RequestMethod;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.exception.DownloadError;
import com.yanzhenjie.kalle.util.IOUtils;
import com.yanzhenjie.kalle.util.MainExecutor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;

/**
 * Downloads a URL into a file (GET over OkHttp), resuming a partial file when the policy allows.
 */
public class UrlDownload extends UrlRequest {

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    private static final MainExecutor MAIN = new MainExecutor();

    public static Api newApi(String url) {
        return new Api(url);
    }

    private final String mDirectory;
    private final String mFileName;
    private final Download.Policy mPolicy;
    private final Download.ProgressBar mProgressBar;

    private UrlDownload(Api api) {
        super(api);
        mDirectory = api.mDirectory;
        mFileName = api.mFileName;
        mPolicy = api.mPolicy == null ? Download.Policy.DEFAULT : api.mPolicy;
        mProgressBar = api.mProgressBar;
    }

    /**
     * Runs the download on this thread and returns the file's path.
     */
    private String download(Worker worker) throws Exception {
        String fileName = mFileName;
        if (TextUtils.isEmpty(fileName)) {
            HttpUrl url = HttpUrl.parse(url());
            fileName = url == null || url.pathSegments().isEmpty() ? "" : url.pathSegments().get(url.pathSegments().size() - 1);
            if (TextUtils.isEmpty(fileName)) fileName = Long.toString(System.currentTimeMillis());
        }
        File directory = new File(TextUtils.isEmpty(mDirectory) ? "." : mDirectory);
        if (!directory.exists()) directory.mkdirs();
        File target = new File(directory, fileName);
        File temp = new File(directory, fileName + ".kalle");

        OkHttpConnectFactory factory = Kalle.getConfig().getConnectFactory();
        okhttp3.Request.Builder builder = factory.toOkHttp(this).newBuilder();
        long resumeFrom = mPolicy.isRange() && temp.exists() ? temp.length() : 0;
        if (resumeFrom > 0) builder.header("Range", "bytes=" + resumeFrom + "-");
        okhttp3.Call call = factory.client().newCall(builder.build());
        if (worker != null) worker.mCall = call;
        okhttp3.Response response = call.execute();
        try {
            int code = response.code();
            Headers headers = OkHttpConnectFactory.toKalle(response.headers());
            factory.saveCookies(response.request().url(), headers);
            if (target.exists() && mPolicy.oldAvailable(target.getAbsolutePath(), code, headers)) {
                publish(100, target.length(), 0);
                return target.getAbsolutePath();
            }
            if (!mPolicy.allowDownload(code, headers)) {
                throw new DownloadError(code, headers, "The download was refused, code " + code + ".");
            }
            boolean append = code == 206 && resumeFrom > 0;
            if (!append) resumeFrom = 0;
            long length = response.body() == null ? -1 : response.body().contentLength();
            long total = length < 0 ? -1 : length + resumeFrom;
            InputStream input = response.body().byteStream();
            OutputStream output = new FileOutputStream(temp, append);
            try {
                byte[] buffer = new byte[8192];
                long received = resumeFrom;
                long start = System.currentTimeMillis();
                long lastPublish = 0;
                int len;
                while ((len = input.read(buffer)) != -1) {
                    if (worker != null && worker.mCanceled) throw new IOException("Canceled");
                    output.write(buffer, 0, len);
                    received += len;
                    long now = System.currentTimeMillis();
                    if (now - lastPublish >= 200) {
                        lastPublish = now;
                        long elapsed = Math.max(1, now - start);
                        publish(total > 0 ? (int) (received * 100 / total) : 0, received,
                                (received - resumeFrom) * 1000 / elapsed);
                    }
                }
                long elapsed = Math.max(1, System.currentTimeMillis() - start);
                publish(100, received, (received - resumeFrom) * 1000 / elapsed);
            } finally {
                IOUtils.closeQuietly(output);
                IOUtils.closeQuietly(input);
            }
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) throw new IOException("Cannot move the file to " + target);
            return target.getAbsolutePath();
        } finally {
            response.close();
        }
    }

    private void publish(final int progress, final long byteCount, final long speed) {
        final Download.ProgressBar bar = mProgressBar;
        if (bar == null) return;
        MAIN.execute(new Runnable() {
            @Override
            public void run() {
                bar.onProgress(progress, byteCount, speed);
            }
        });
    }

    private final class Worker implements Runnable, Canceller {
        private final Callback mCallback;
        private volatile okhttp3.Call mCall;
        private volatile boolean mCanceled;
        private boolean mEnded;

        Worker(Callback callback) {
            mCallback = callback;
        }

        @Override
        public void run() {
            String path = null;
            Exception error = null;
            try {
                path = download(this);
            } catch (Exception e) {
                error = e;
            }
            CancelerManager.DOWNLOADS.remove(this);
            final String result = path;
            final Exception exception = error;
            MAIN.execute(new Runnable() {
                @Override
                public void run() {
                    if (mEnded) return;
                    mEnded = true;
                    if (mCanceled) {
                        mCallback.onCancel();
                    } else if (exception != null) {
                        mCallback.onException(exception);
                    } else {
                        mCallback.onFinish(result);
                    }
                    mCallback.onEnd();
                }
            });
        }

        @Override
        public void cancel() {
            if (mCanceled) return;
            mCanceled = true;
            okhttp3.Call call = mCall;
            if (call != null) call.cancel();
            CancelerManager.DOWNLOADS.remove(this);
            MAIN.execute(new Runnable() {
                @Override
                public void run() {
                    if (mEnded) return;
                    mEnded = true;
                    mCallback.onCancel();
                    mCallback.onEnd();
                }
            });
        }

        @Override
        public boolean isCancelled() {
            return mCanceled;
        }
    }

    public static class Api extends UrlRequest.Api<Api> {
        private String mDirectory;
        private String mFileName;
        private Download.Policy mPolicy;
        private Download.ProgressBar mProgressBar;

        private Api(String url) {
            super(url, RequestMethod.GET);
        }

        public Api directory(String directory) {
            mDirectory = directory;
            return this;
        }

        public Api fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public Api policy(Download.Policy policy) {
            mPolicy = policy;
            return this;
        }

        public Api onProgress(Download.ProgressBar progressBar) {
            mProgressBar = progressBar;
            return this;
        }

        @Override
        public UrlDownload build() {
            return new UrlDownload(this);
        }

        /**
         * Downloads on this thread and returns the file's path.
         */
        public String perform() throws Exception {
            return build().download(null);
        }

        /**
         * Downloads in the background; the callback runs on the main thread.
         */
        public Canceller perform(final Callback callback) {
            UrlDownload download = build();
            final Worker worker = download.new Worker(callback);
            CancelerManager.DOWNLOADS.add(download.tag(), worker);
            MAIN.execute(new Runnable() {
                @Override
                public void run() {
                    callback.onStart();
                }
            });
            BACKGROUND.execute(worker);
            return worker;
        }
    }
}
