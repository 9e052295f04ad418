package app.auth.cancel.view;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.cancel.CancelAuthAccountActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload result handler for CancelAuthAccountActivity; a cancel only shows a message and leaves
 * stored URLs unchanged.
 */
public class CancelAuthAccountCallback extends UploadManager.EmptyCallback<List<String>> {

    public final CancelAuthAccountActivity activity;

    public CancelAuthAccountCallback(CancelAuthAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<String> pictureUrls) {
        // Stored first, so the display and count below read the same list. The cast needs an
        // ArrayList.
        CancelAuthAccountActivity.setPictureUrls(activity, (ArrayList<String>) pictureUrls);
        CancelAuthAccountActivity.getView(activity).showPhotos(CancelAuthAccountActivity.getPictureUrls(activity));
        CancelAuthAccountActivity.refreshPhotoCount(activity, CancelAuthAccountActivity.getPictureUrls(activity));
    }

    @Override
    public void onCancel() {
        CancelAuthAccountActivity.getView(activity).showMessageRes(R.string.app_cancel_error);
    }
}
