/*
 * Download callback used by the search screen. On success it asks the media scanner to index the
 * saved file and shows the saved-to-directory toast. It inherits empty handling for every other
 * callback from app.network.ImageDownloadTask.EmptyDownloadCallback.
 */
package app.message.material.ui;

import android.content.Context;

import com.synovia.crm.R;
import com.synovia.crm.app.message.material.SearchActivity;
import com.yanzhenjie.mediascanner.MediaScanner;

import app.network.ImageDownloadTask;
import app.util2.ToastUtils;

public class SearchScanCallback extends ImageDownloadTask.EmptyDownloadCallback {

    public final Context context;

    public SearchScanCallback(SearchActivity searchActivity, Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadSuccess(String fileName) {
        new MediaScanner(context).scan(fileName);
        ToastUtils.showToast(context, R.string.save_to_dir);
    }
}
