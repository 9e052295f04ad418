/*
 * Upload callback for BalanceRefundActivity. On success it stores the returned photo paths in the
 * activity, shows them in its view and updates the photo count. On failure it shows the cancel
 * error message.
 */
package app.auth.approval.view;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.approval.BalanceRefundActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class BalanceRefundCallback extends UploadManager.EmptyCallback<List<String>>{

    public final BalanceRefundActivity activity;

    public BalanceRefundCallback(BalanceRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> photoPaths) {
        // The cast requires the upload to deliver an ArrayList; any other List type throws
        // ClassCastException.
        activity.mPhotos = (ArrayList<String>) photoPaths;
        activity.mView.setPhotos(activity.mPhotos);
        activity.showPhotoCount(activity.mPhotos);
    }

    @Override
    public void onFailure() {
        activity.mView.showMessageRes(R.string.app_cancel_error);
    }
}
