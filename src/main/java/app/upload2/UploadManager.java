/*
 * Entry point for uploads: each public method wraps the caller's callback in MainThreadCallback
 * and queues a single-file or multi-file UploadTask on the app thread pool, then returns at once.
 * The wrapper also owns a progress dialog that is shown on start, updated on progress and hidden
 * on finish, while every call to the caller's callback is posted to the main thread. The compress
 * flag decides whether local images and videos are shrunk before upload, and the image variants
 * set it to true.
 */
package app.upload2;

import android.content.Context;

import app.util.ThreadPool;
import com.yanzhenjie.kalle.util.MainExecutor;

import java.util.List;

public class UploadManager {

    private static UploadManager instance;

    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public void upload(Context context, String filePath, UploadCallback<String> callback) {
        upload(context, filePath, false, callback);
    }

    public void upload(Context context, String filePath, boolean compress, UploadCallback<String> callback) {
        // Returns at once; results arrive only through the callback.
        ThreadPool.execute(new SingleFileUploadTask(filePath, compress, new MainThreadCallback<>(context, callback)));
    }

    public void uploadFiles(Context context, List<String> files, UploadCallback<List<String>> callback) {
        this.uploadFiles(context, files, false, callback);
    }

    public void uploadFiles(Context context, List<String> files, boolean compress, UploadCallback<List<String>> callback) {
        // The caller's list goes to the task as it is; with compress on, the task overwrites its
        // entries with compressed paths while running.
        ThreadPool.execute(new MultiFileUploadTask(files, compress, new MainThreadCallback<>(context, callback)));
    }

    /**
     * Pictures are compressed before they are uploaded.
     */
    public void uploadImage(Context context, String filePath, UploadCallback<String> callback) {
        upload(context, filePath, true, callback);
    }

    public void uploadImages(Context context, List<String> files, UploadCallback<List<String>> callback) {
        // Same as uploadFiles with compression on, so local images and videos in the list are
        // shrunk first.
        uploadFiles(context, files, true, callback);
    }

    /**
     * 在主线程分发回调，并显示上传进度对话框
     */
    public static class MainThreadCallback<T> implements UploadCallback<T> {

        /**
         * Shared by all wrappers; each delegate call is posted through it, so the caller's
         * callback never runs on the worker thread.
         */
        private static final MainExecutor executor = new MainExecutor();

        private UploadCallback<T> delegate;
        private UploadLoadingDialog dialog;

        public MainThreadCallback(Context context, UploadCallback<T> delegate) {
            this.dialog = new UploadLoadingDialog(context);
            this.delegate = delegate;
        }

        @Override
        public void onFailure() {
            executor.execute(() -> delegate.onFailure());
        }

        @Override
        public void onProgress(int progress) {
            // Besides forwarding, the wrapper writes the percentage into its own dialog text.
            dialog.updateProgress(progress);
            executor.execute(() -> delegate.onProgress(progress));
        }

        @Override
        public void onSuccess(T data) {
            executor.execute(() -> delegate.onSuccess(data));
        }

        @Override
        public void onStart() {
            // The dialog is created in the constructor, so with a null context nothing is shown
            // but the delegate is still called.
            dialog.show();
            executor.execute(() -> delegate.onStart());
        }

        @Override
        public void onCompress() {
            executor.execute(() -> delegate.onCompress());
        }

        @Override
        public void onFinish() {
            // The dialog is hidden after success and failure alike, because UploadTask.run calls
            // onFinish after either.
            dialog.hide();
            executor.execute(() -> delegate.onFinish());
        }
    }

    /**
     * No-op implementation that callers can pass as it is, or subclass to override only the
     * callbacks they need.
     */
    public static class EmptyCallback<Result> implements UploadCallback<Result> {

        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onSuccess(Result result) {

        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onCompress() {

        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Call order from UploadTask.run: onStart, onCompress when compressing, onProgress updates,
     * then onSuccess or onFailure, and finally onFinish.
     */
    public interface UploadCallback<Result> {

        void onFailure();

        void onProgress(int progress);

        void onSuccess(Result result);

        void onStart();

        void onCompress();

        void onFinish();
    }
}
