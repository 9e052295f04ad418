/*
 * Upload callback for CancelAuthBrandActvity, using that activity's static helpers to reach its
 * view. On success it keeps the picture URLs, shows them and updates the picture count. On failure
 * it shows the cancel error message.
 */
package app.auth.cancel.view;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.cancel.CancelAuthBrandActvity;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class CancelAuthBrandCallback extends UploadManager.EmptyCallback<List<String>> {

    public final CancelAuthBrandActvity activity;

    public CancelAuthBrandCallback(CancelAuthBrandActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> picUrls) {
        // The cast requires an ArrayList from the upload; any other List type throws
        // ClassCastException.
        activity.mPicUrls = (ArrayList<String>) picUrls;
        CancelAuthBrandActvity.getView(activity).showPhotos(activity.mPicUrls);
        CancelAuthBrandActvity.updatePicCount(activity, activity.mPicUrls);
    }

    @Override
    public void onFailure() {
        CancelAuthBrandActvity.getView(activity).showMessageRes(R.string.app_cancel_error);
    }
}
