package app.message.material.ui;

import android.content.Context;
import android.os.Environment;

import com.synovia.crm.app.message.entity.Material;
import com.yanzhenjie.mediascanner.MediaScanner;

import d.n.d.i_2;
import d.n.d.y.c_2;
import d.n.d.y.f_2;

public class VideoDownloadTask implements Runnable {

    public Context context;
    public Material material;
    public String tag;
    public c_2.b_2 progressCallback;

    public VideoDownloadTask(Context context, Material material, String tag, c_2.b_2 progressCallback) {
        this.context = context;
        this.material = material;
        this.tag = tag;
        this.progressCallback = progressCallback;
    }

    @Override
    public void run() {
        // Only the first URL of the material is downloaded.
        String url = material.getUrls().get(0);
        String dir = Environment.getExternalStoragePublicDirectory(Environment
                .DIRECTORY_DCIM).getAbsolutePath();
        // The extension is taken from the URL, so the URL must contain a dot.
        String fileName = MaterialUtils.buildVideoFileName(url);

        try {
            // progressCallback receives progress while the file downloads.
            f_2.b_2 builder = i_2.a_2.a(url)
                    .a(progressCallback)
                    .b(dir)
                    .c(fileName);

            String path = builder.a();
            // The saved path is written onto the shared material before the success event, so
            // receivers can read it from the event.
            material.setVideoPath(path);
            new MediaScanner(context).a(path);

            i.b.a.c_2.d().a(new VideoDownloadEvent(true, material, tag));
        } catch (Exception e) {
            e.printStackTrace();
            i.b.a.c_2.d().a(new VideoDownloadEvent(false, material, tag));
        }
    }
}
