package app.network;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.yanzhenjie.kalle.Kalle;

import app.message.material.ui.MaterialUtils;

/**
 * Saves one image URL into public DCIM off the main thread, then reports the saved path (or the
 * URL on failure) to the callback on the main thread.
 */
public class ImageDownloadTask extends AsyncTask<String, Void, String> {

    private final EmptyDownloadCallback callback;
    private String url;

    private ImageDownloadTask(EmptyDownloadCallback callback) {
        this.callback = callback;
    }

    public static ImageDownloadTask createTask(Context context, EmptyDownloadCallback callback) {
        return new ImageDownloadTask(callback);
    }

    @Override
    protected String doInBackground(String... urls) {
        url = urls[0];
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        try {
            return Kalle.Download.get(url).directory(dir).fileName(MaterialUtils.buildImageFileName(url)).perform();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (path != null) {
            callback.onDownloadSuccess(path);
        } else {
            callback.onDownloadFailed(url);
        }
    }

    /**
     * Both outcomes do nothing unless overridden.
     */
    public static class EmptyDownloadCallback {

        public void onDownloadSuccess(String path) {
        }

        public void onDownloadFailed(String path) {
        }
    }
}
