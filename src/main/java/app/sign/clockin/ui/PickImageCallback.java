/*
 * Upload callback for one camera photo. On success it appends the uploaded path to the fragment's
 * record, creating the list when it is null, writes the list back and refreshes the image view and
 * count. On failure it shows the upload error.
 */
package app.sign.clockin.ui;

import com.synovia.crm.R;
import app.upload2.UploadManager;

import java.util.ArrayList;

public class PickImageCallback extends UploadManager.EmptyCallback<String> {

    public final BaseClockFragment fragment;

    public PickImageCallback(BaseClockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String path) {
        ArrayList<String> images = fragment.mSignRecord.getImages();
        // A record with no images yet gets a new list here; setImages below stores it.
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(path);
        fragment.mSignRecord.setImages(images);
        fragment.mImageView.showImages(images);
        fragment.mImageView.showImageCount(images.size());
    }

    @Override
    public void onFailure() {
        fragment.mImageView.showErrorRes(R.string.error_upload_pic);
    }
}
