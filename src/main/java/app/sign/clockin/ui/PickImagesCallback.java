/*
 * Upload callback for several picked images. On success it appends every returned path to the
 * record's list, creating the list when it is null, stores it, and refreshes images and count
 * through the fragment's presenter. On failure it shows the upload error.
 */
package app.sign.clockin.ui;

import com.synovia.crm.R;
import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class PickImagesCallback extends UploadManager.EmptyCallback<List<String>> {

    public final ClockInFragment2 fragment;

    public PickImagesCallback(ClockInFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<String> paths) {
        ArrayList<String> images = fragment.mSignRecord.getImages();
        if (images == null) {
            images = new ArrayList<>();
        }
        images.addAll(paths);
        fragment.mSignRecord.setImages(images);
        // Goes through the presenter accessor, which is the same object as the fragment's
        // mImageView.
        ClockInFragment2.getPresenter(fragment).showImages(images);
        ClockInFragment2.getPresenter(fragment).showImageCount(images.size());
    }

    @Override
    public void onFailure() {
        ClockInFragment2.getPresenter(fragment).showErrorRes(R.string.error_upload_pic);
    }
}
