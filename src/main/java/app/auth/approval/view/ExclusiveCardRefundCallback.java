package app.auth.approval.view;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.approval.ExclusiveCardRefundActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Upload result handler for ExclusiveCardRefundActivity. On cancel it only shows a message, so the
 * stored photos stay as they were.
 */
public class ExclusiveCardRefundCallback extends UploadManager.EmptyCallback<List<String>> {

    public final ExclusiveCardRefundActivity activity;

    public ExclusiveCardRefundCallback(ExclusiveCardRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<String> photoPaths) {
        // Replaces the whole stored list. The cast needs an ArrayList; any other List throws
        // ClassCastException.
        activity.photoPaths = (ArrayList<String>) photoPaths;
        ExclusiveCardRefundActivity.getView(activity).showPhotos(activity.photoPaths);
        ExclusiveCardRefundActivity.refreshImageTitle(activity, activity.photoPaths);
    }

    @Override
    public void onCancel() {
        ExclusiveCardRefundActivity.getView(activity).showMessageRes(R.string.app_cancel_error);
    }
}
