/*
 * Uploads a list of paths one by one on the worker thread that runs UploadTask, optionally
 * compressing local media first, and reports a single combined percentage before handing back the
 * list of resulting URLs. Each file's uploaded byte count is kept in a map keyed by path, and the
 * sizes of all files are summed first, so the percentage follows bytes rather than file count.
 * When compression replaces a path, the passed-in list is modified in place.
 */
package app.upload2;

import android.text.TextUtils;
import android.webkit.URLUtil;

import app.storage.AppDirectories;
import app.upload2.compress.MediaCompressor;
import app.util.FileUtils;
import com.yanzhenjie.kalle.secure.Encryption;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiFileUploadTask extends UploadTask {

    private List<String> files;
    private UploadManager.UploadCallback<List<String>> callback;
    /**
     * Bytes uploaded so far per path; the keys must match the key the progress listener receives,
     * which is the possibly compressed path given to upload.
     */
    private Map<String, Long> uploadedSizes = new LinkedHashMap<>();
    /**
     * Sum of getFileSize over all files, where network URLs count as 1 byte.
     */
    private long totalSize;
    private List<String> urls = new ArrayList<>();
    private boolean compress;

    public MultiFileUploadTask(List<String> files, boolean compress, UploadManager.UploadCallback<List<String>> callback) {
        this.files = files;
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
            for (int i = 0; i < files.size(); i++) {
                String filePath = files.get(i);
                // Network URLs are left as they are, since upload returns them unchanged.
                if (!URLUtil.isNetworkUrl(filePath)) {
                    String ext = FileUtils.getExtension(filePath);
                    ext = TextUtils.isEmpty(ext) ? "" : "." + ext;
                    // The cached output is named by the MD5 of the original path plus its
                    // extension in the media directory, so compressing the same source again
                    // reuses the earlier result.
                    File file = new File(AppDirectories.getInstance().mediaDir, Encryption.getMD5ForString(filePath) + ext);
                    if (!file.exists()) {
                        // The mime type picks the compressor; a file that is neither video nor
                        // image keeps its original path even though compression was requested.
                        if (FileUtils.getMimeType(filePath).contains("video")) {
                            filePath = MediaCompressor.getInstance().compressVideo(filePath, file.getAbsolutePath());
                        } else if (FileUtils.getMimeType(filePath).contains("image")) {
                            filePath = MediaCompressor.getInstance().compressImage(filePath, file.getAbsolutePath());
                        }
                    } else {
                        filePath = file.getAbsolutePath();
                    }

                    // Writing back into files makes the upload loop below use the compressed path;
                    // this needs a list that supports set.
                    files.set(i, filePath);
                }
                uploadedSizes.put(filePath, 0L);
                totalSize += getFileSize(filePath);
            }
        } else {
            for (String item : files) {
                uploadedSizes.put(item, 0L);
                totalSize += getFileSize(item);
            }
        }

        // Files upload one after another; an exception from any upload ends execute and
        // UploadTask.run then reports failure, so onSuccess never receives a partial list.
        for (String path : files) {
            String uri = upload(path, new ProgressListener() {
                // Starts at -1 so that the first report, even 0%, is passed on.
                int lastProgress = -1;

                @Override
                public void onProgress(String key, long current, long max) {
                    // Overwrites instead of adding, because each callback carries the cumulative
                    // bytes for that file.
                    uploadedSizes.put(key, current);
                    int progress = computePercent();
                    // Only changes in the whole-number percentage are forwarded to the callback.
                    if (progress == lastProgress) {
                        return;
                    }
                    lastProgress = progress;
                    callback.onProgress(progress);
                }
            });
            urls.add(uri);
        }

        callback.onSuccess(urls);
    }

    private int computePercent() {
        // 计算已上传的总文件大小
        long uploadedSize = 0;
        for (Map.Entry<String, Long> entry : uploadedSizes.entrySet()) {
            uploadedSize += entry.getValue();
        }

        // Example: files of 300 and 700 bytes with 300 and 350 sent give 650 / 1000 = 0.65,
        // reported as 65; the int cast truncates fractions.
        double result = uploadedSize * 1.0 / totalSize;
        // 计算进度
        return (int) (result * 1.0 * 100);
    }
}
