/*
 * Downloads the first URL of a video material into the public DCIM directory on the calling
 * thread, passing download progress to the callback. It then records the saved path on the
 * material, has the media scanner index the file and posts a VideoDownloadEvent with the material
 * and tag on the default EventBus. An exception in the download, path or scan step posts the event
 * with false instead.
 */
package app.message.material.ui;

import android.content.Context;
import android.os.Environment;

import com.synovia.crm.app.message.entity.Material;
import com.yanzhenjie.mediascanner.MediaScanner;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.download.Download;
import com.yanzhenjie.kalle.download.UrlDownload;

public class VideoDownloadTask implements Runnable {

    public Context context;
    public Material material;
    public String tag;
    public Download.ProgressBar progressCallback;

    public VideoDownloadTask(Context context, Material material, String tag, Download.ProgressBar progressCallback) {
        this.context = context;
        this.material = material;
        this.tag = tag;
        this.progressCallback = progressCallback;
    }

    @Override
    public void run() {
        // This read sits outside the try, so a material with no URLs throws out of run without
        // posting an event; downloadMaterial skips such materials.
        String url = material.getUrls().get(0);
        String dir = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DCIM).getAbsolutePath();
        // The extension is taken from the file name in the URL; a name without one gives none.
        String fileName = MaterialUtils.buildVideoFileName(url);

        try {
            UrlDownload.Api builder = Kalle.Download.get(url)
                    .onProgress(progressCallback)
                    .directory(dir)
                    .fileName(fileName);

            String path = builder.perform();
            // The path is set before the event is posted, so listeners can read it from the
            // event's material.
            material.setVideoPath(path);
            new MediaScanner(context).scan(path);

            org.greenrobot.eventbus.EventBus.getDefault().post(new VideoDownloadEvent(true, material, tag));
        } catch (Exception e) {
            e.printStackTrace();
            org.greenrobot.eventbus.EventBus.getDefault().post(new VideoDownloadEvent(false, material, tag));
        }
    }
}
