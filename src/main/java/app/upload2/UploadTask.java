/*
 * Base for upload jobs run on a worker thread. run calls onStart, makes sure a shared object
 * storage client and bucket exist, runs the subclass's execute, turns an initialization failure or
 * any exception from execute into onFailure, and ends with onFinish. The client and bucket are
 * static and shared by every task; they are created once under the class lock from the token
 * endpoint, and the client fetches fresh federated credentials from the same endpoint through its
 * credential provider. upload passes network URLs through, names local files by a key derived from
 * path, device brand and modification time, uses resumable upload above 3 MB, skips objects
 * already present, and returns a presigned public URL.
 */
package app.upload2;

import android.os.Build;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.synovia.base.App;
import com.synovia.upload.Bucket;
import com.synovia.upload.Token;

import app.common.log.ErrorLogger;
import app.storage.AppDirectories;
import app.util.DateUtils;
import app.util.FileUtils;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.secure.Encryption;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.io.File;
import java.util.Date;

public abstract class UploadTask implements Runnable {

    /**
     * Created lazily by ensureInitialized and kept for the process lifetime; every task uses the
     * same client.
     */
    private static OSS oss;
    /**
     * Bucket name and endpoint from the token endpoint, set in the same step as oss.
     */
    private static Bucket bucket;

    public final ResumableUploadRequest createResumableRequest(String filePath, String objectKey) {
        // Resumable uploads keep their checkpoint records in this directory, so an interrupted
        // large upload of the same file and key can continue where it stopped.
        String recordDirectory = AppDirectories.getInstance().breakPointDir;
        return new ResumableUploadRequest(bucket.getBucket(), objectKey, filePath, recordDirectory);
    }

    public final PutObjectRequest createPutRequest(String filePath, String objectKey) {
        return new PutObjectRequest(bucket.getBucket(), objectKey, filePath);
    }

    public final boolean ensureInitialized() {
        synchronized (UploadTask.class) {
            // Nothing is fetched once both are set; the lock keeps concurrent tasks from fetching
            // them twice.
            if (oss == null || bucket == null) {
                SimpleResponse<Bucket, String> response;
                try {
                    response = Kalle.get(UploadService.TOKEN_URL)
                            .perform(Bucket.class, String.class);
                } catch (Exception e) {
                    // A network error here returns false, which run turns into onFailure.
                    return false;
                }
                if (response.isSucceed()) {
                    bucket = response.succeed();
                    // The client is built for the endpoint named in the response and is created
                    // only while the cache is empty.
                    oss = createOssClient(bucket.getEndpoint());
                } else {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final void run() {
        onStart();
        if (ensureInitialized()) {
            try {
                execute();
            } catch (Exception e) {
                // Any exception from execute, including storage client errors raised by upload, is
                // logged and reported as a failure; onFinish still follows.
                ErrorLogger.error(e, "UploadTask");
                onFailure();
            }
        } else {
            ErrorLogger.error("上传图片失败：更新Provider失败…");
            onFailure();
        }
        // Reached on both paths, so onFinish is the place where listeners close progress UI.
        onFinish();
    }

    @WorkerThread
    public abstract void onStart();

    @WorkerThread
    public abstract void execute() throws Exception;

    @WorkerThread
    public abstract void onFailure();

    @WorkerThread
    public abstract void onFinish();

    public static OSSClient createOssClient(String endpoint) {
        // The client calls this provider when it needs credentials; the endpoint's response
        // supplies the access key, secret, security token and expiry.
        return new OSSClient(App.getContext(), endpoint, new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                SimpleResponse<Token, String> response;
                try {
                    response = Kalle.get(UploadService.TOKEN_URL)
                            .perform(Token.class, String.class);
                } catch (Exception e) {
                    ErrorLogger.error(e, "UploadTask");
                    // Errors are logged and null is returned instead of being thrown into the
                    // client.
                    return null;
                }
                if (response.isSucceed()) {
                    Token token = response.succeed();
                    return new OSSFederationToken(
                            token.getAccessKey(),
                            token.getAccessSecret(),
                            token.getAccessToken(),
                            token.getExpiration()
                    );
                }
                return null;
            }
        });
    }

    public final long getFileSize(String filePath) {
        // Network URLs count as 1 byte, so they weigh little in combined progress yet still reach
        // 100%, since upload reports 1 of 1 for them.
        return URLUtil.isNetworkUrl(filePath) ? 1 : new File(filePath).length();
    }

    @WorkerThread
    public final String upload(String sourcePath, ProgressListener listener) throws Exception {
        if (URLUtil.isNetworkUrl(sourcePath)) {
            // Already remote: reported as complete and returned unchanged, without calling the
            // storage client.
            listener.onProgress(sourcePath, 1, 1);
            return sourcePath;
        } else {
            File file = new File(sourcePath);
            long fileSize = file.length();
            String objectKey = buildObjectKey(file);

            // The threshold is 3 × 1024 × 1024 = 3,145,728 bytes; larger files use resumable
            // upload.
            boolean bigFile = fileSize > 1024 * 1024 * 3;
            if (bigFile) {
                ResumableUploadRequest request = createResumableRequest(sourcePath, objectKey);
                // Because the key depends on path, brand and modification time, an unchanged file
                // uploaded before is reported complete without being sent again.
                boolean exist = oss.doesObjectExist(request.getBucketName(), request.getObjectKey());
                if (exist) {
                    listener.onProgress(sourcePath, fileSize, fileSize);
                } else {
                    // Uploaded parts are kept when the request is cancelled, so a later attempt
                    // can resume from the checkpoint.
                    request.setDeleteUploadOnCancelling(false);
                    request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
                        @Override
                        public void onProgress(ResumableUploadRequest request, long current, long max) {
                            // Progress is keyed by the request's upload path, which equals
                            // sourcePath and therefore the map keys in MultiFileUploadTask.
                            listener.onProgress(request.getUploadFilePath(), current, max);
                        }
                    });
                    // A synchronous call; failures are thrown and end execute.
                    oss.resumableUpload(request);
                }
            } else {
                PutObjectRequest request = createPutRequest(sourcePath, objectKey);
                boolean exist = oss.doesObjectExist(request.getBucketName(), request.getObjectKey());
                if (exist) {
                    listener.onProgress(sourcePath, fileSize, fileSize);
                } else {
                    request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long current, long max) {
                            listener.onProgress(request.getUploadFilePath(), current, max);
                        }
                    });
                    oss.putObject(request);
                }
            }
            // Returned both for objects just uploaded and for objects that were already present.
            return oss.presignPublicObjectURL(bucket.getBucket(), objectKey);
        }
    }

    public final String buildObjectKey(File file) {
        String path = file.getAbsolutePath();
        Date lastModifiedTime = new Date(file.lastModified());
        // Year and month are joined as plain integers with no padding or separator, so a one-digit
        // month adds a single digit.
        String folder = Integer.toString(DateUtils.getYear(lastModifiedTime))
                + Integer.toString(DateUtils.getMonth(lastModifiedTime));
        String ext = FileUtils.getExtension(path);
        String time = Build.BRAND + lastModifiedTime.getTime();
        // Hashing the path with the brand and modification time gives an edited file, or the same
        // file on a device of another brand, a new key.
        String filename = Encryption.getMD5ForString(path + time);
        if (!TextUtils.isEmpty(ext)) {
            filename += ("." + ext);
        }

        // Resulting key layout: android/crm/<year><month>/<md5>, plus .ext when the file has an
        // extension.
        return "android/crm/" + folder + "/" + filename;
    }
}
