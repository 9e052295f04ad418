/*
 * After an image download finishes, it asks the media scanner to index the saved file so it shows
 * in the gallery, then tells the user it was saved to the album.
 */
package app.sign.ui;

import android.content.Context;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.EntryActivity;
import com.yanzhenjie.mediascanner.MediaScanner;

import app.network.ImageDownloadTask;
import app.util2.ToastUtils;

/**
 * 扫描图片
 */
public class MediaScanCallback extends ImageDownloadTask.EmptyDownloadCallback {

    public final Context context;

    public MediaScanCallback(EntryActivity activity, Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadSuccess(String filePath) {
        MediaScanner mediaScanner = new MediaScanner(context);
        mediaScanner.scan(filePath);
        ToastUtils.showToast(context, R.string.image_saved_in_album);
    }
}
