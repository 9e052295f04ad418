/*
 * Upload callback for ExclusiveCardRefundActivity, reached through that activity's static helpers.
 * On success it saves the photo paths, shows them in the refund view and refreshes the image
 * title. On failure it shows the cancel error message.
 */
package app.auth.approval.view;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.approval.ExclusiveCardRefundActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveCardRefundCallback extends UploadManager.EmptyCallback<List<String>> {

    public final ExclusiveCardRefundActivity activity;

    public ExclusiveCardRefundCallback(ExclusiveCardRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> photoPaths) {
        // The cast requires the delivered list to be an ArrayList, otherwise ClassCastException is
        // thrown.
        activity.photoPaths = (ArrayList<String>) photoPaths;
        ExclusiveCardRefundActivity.getRefundView(activity).setPhotos(activity.photoPaths);
        ExclusiveCardRefundActivity.refreshImageTitle(activity, activity.photoPaths);
    }

    @Override
    public void onFailure() {
        ExclusiveCardRefundActivity.getRefundView(activity).showMessageRes(R.string.app_cancel_error);
    }
}
