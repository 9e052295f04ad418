/*
 * Downloads every image URL of a material, one after another on the calling thread, into the
 * public DCIM directory, then has the media scanner index each saved file. After each image it
 * reports how many are finished. It posts the outcome on the default EventBus as an
 * ImageDownloadEvent with the material and tag: true once all images are saved and scanned, false
 * as soon as any step throws.
 */
package app.message.material.ui;

import android.content.Context;
import android.os.Environment;

import com.synovia.crm.app.message.entity.Material;
import com.yanzhenjie.mediascanner.MediaScanner;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.kalle.download.UrlDownload;

import java.util.ArrayList;
import java.util.List;

public class ImageDownloadTask implements Runnable {
    public Context context;
    public Material material;
    public String tag;
    public Download.ProgressBar progressCallback;

    public ImageDownloadTask(Context context, Material material, String tag, Download.ProgressBar progressCallback) {
        this.context = context;
        this.material = material;
        this.tag = tag;
        this.progressCallback = progressCallback;
    }

    @Override
    public void run() {
        String dir = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DCIM).getAbsolutePath();
        List<String> fileList = new ArrayList<>();

        try {
            final ArrayList<String> images = material.getUrls();
            for (int i = 0; i < images.size(); i++) {
                final String fileName = MaterialUtils.buildImageFileName(images.get(i));
                UrlDownload.Api builder = Kalle.Download.get(images.get(i)).directory(dir)
                        .fileName(fileName);

                // perform blocks until the file is written and returns its path; a thrown
                // exception skips the rest, so a failure on the third of five images leaves two
                // files saved but unscanned.
                String path = builder.perform();
                fileList.add(path);

                // The first argument is the count finished so far, 1-based (after the second of
                // three images it is 2); the two byte values are passed as 0.
                progressCallback.onProgress(i + 1, 0L, 0L);
            }

            for (String path : fileList) {
                new MediaScanner(context).scan(path);
            }

            org.greenrobot.eventbus.EventBus.getDefault().post(new ImageDownloadEvent(true, material, tag));

        } catch (Exception e) {
            /** 下载失败. */
            org.greenrobot.eventbus.EventBus.getDefault().post(new ImageDownloadEvent(false, material, tag));
        }
    }
}
