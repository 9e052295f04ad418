/*
 * Uploads one path through UploadTask's shared storage client, optionally compressing a local
 * video or image into the media directory first, and passes the resulting URL to the callback.
 * Progress is turned into a whole-number percentage and forwarded only when it changes. The
 * callback methods are called from whichever thread runs the task.
 */
package app.upload2;

import android.support.annotation.MainThread;
import android.text.TextUtils;

import app.storage.AppDirectories;
import app.upload2.compress.MediaCompressor;
import app.util.FileUtils;
import com.yanzhenjie.kalle.secure.Encryption;

import java.io.File;

@MainThread
public class SingleFileUploadTask extends UploadTask {

    private String filePath;
    private boolean compress;
    private UploadManager.UploadCallback<String> callback;

    public SingleFileUploadTask(String filePath, boolean compress, UploadManager.UploadCallback<String> callback) {
        this.filePath = filePath;
        this.compress = compress;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.onStart();
    }

    @Override
    public void onFailure() {
        callback.onFailure();
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }

    @Override
    public void execute() throws Exception {
        if (compress) {
            callback.onCompress();
            String ext = FileUtils.getExtension(filePath);
            ext = TextUtils.isEmpty(ext) ? "" : "." + ext;

            // The output is named by the MD5 of the source path plus its extension, so a second
            // upload of the same source reuses the file already compressed.
            File file = new File(AppDirectories.getInstance().mediaDir, Encryption.getMD5ForString(filePath) + ext);
            if (!file.exists()) {
                // Lowercasing affects only the type lookup, and the compressor gets the path in
                // its original case; files that are neither video nor image keep their path.
                if (FileUtils.getMimeType(filePath.toLowerCase()).contains("video")) {
                    filePath = MediaCompressor.getInstance().compressVideo(filePath, file.getAbsolutePath());
                } else if (FileUtils.getMimeType(filePath.toLowerCase()).contains("image")) {
                    filePath = MediaCompressor.getInstance().compressImage(filePath, file.getAbsolutePath());
                }
            } else {
                filePath = file.getAbsolutePath();
            }
        }

        String uri = upload(filePath, new ProgressListener() {
            // Starts at 0, so a 0% report is not forwarded and the first value seen is the first
            // non-zero percentage.
            int lastProgress = 0;

            @Override
            public void onProgress(String key, long current, long total) {
                // Example: 1,500,000 of 3,000,000 bytes gives 0.5 × 100 = 50; the cast truncates,
                // so 99.9% shows as 99.
                int progress = (int) (current * 1.0 / total * 1.0 * 100);
                if (progress == lastProgress) return;
                lastProgress = progress;
                callback.onProgress(progress);
            }
        });

        // Reached only if upload returned without throwing; an exception leads to onFailure in
        // UploadTask.run instead.
        callback.onSuccess(uri);
    }

}
