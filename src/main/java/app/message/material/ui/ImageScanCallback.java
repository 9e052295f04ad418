/*
 * Download callback for the material list that, once a file is saved, has the media scanner index
 * it and shows the saved toast. Only success is overridden; every other callback keeps the empty
 * behaviour of app.network.ImageDownloadTask.EmptyDownloadCallback.
 */
package app.message.material.ui;

import android.content.Context;

import com.synovia.crm.R;
import com.yanzhenjie.mediascanner.MediaScanner;

import app.network.ImageDownloadTask;
import app.util2.ToastUtils;

public class ImageScanCallback extends ImageDownloadTask.EmptyDownloadCallback {

    public final Context context;

    public ImageScanCallback(MaterialListFragment fragment, Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadSuccess(String fileName) {
        new MediaScanner(context).scan(fileName);
        ToastUtils.showToast(context, R.string.save_to_dir);
    }
}
