/*
 * Upload callback for CancelAuthAccountActivity. On success it stores the picture URLs in the
 * activity, shows them in its view and refreshes the photo count. On failure it shows the cancel
 * error message.
 */
package app.auth.cancel.view;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.cancel.CancelAuthAccountActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class CancelAuthAccountCallback extends UploadManager.EmptyCallback<List<String>> {

    public final CancelAuthAccountActivity activity;

    public CancelAuthAccountCallback(CancelAuthAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> pictureUrls) {
        // The cast requires the delivered list to be an ArrayList; another List type throws
        // ClassCastException.
        activity.pictureUrls = (ArrayList<String>) pictureUrls;
        activity.view.showPhotos(activity.pictureUrls);
        activity.refreshPhotoCount(activity.pictureUrls);
    }

    @Override
    public void onFailure() {
        activity.view.showMessageRes(R.string.app_cancel_error);
    }
}
