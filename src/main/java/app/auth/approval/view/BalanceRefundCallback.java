package app.auth.approval.view;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.approval.BalanceRefundActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload result handler for BalanceRefundActivity; a cancel only shows a message and keeps the
 * existing photos.
 */
public class BalanceRefundCallback extends UploadManager.EmptyCallback<List<String>>{

    public final BalanceRefundActivity activity;

    public BalanceRefundCallback(BalanceRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<String> photoPaths) {
        // Replaces the stored list first, so the display and count read it. The cast needs an
        // ArrayList.
        activity.photoPaths = (ArrayList<String>) photoPaths;
        BalanceRefundActivity.getView(activity).showPhotos(activity.photoPaths);
        BalanceRefundActivity.refreshPhotoCount(activity, activity.photoPaths);
    }

    @Override
    public void onCancel() {
        BalanceRefundActivity.getView(activity).showMessageRes(R.string.app_cancel_error);
    }
}
