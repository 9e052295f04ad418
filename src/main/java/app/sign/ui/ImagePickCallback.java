/*
 * Upload callback for one picked image: it shows an upload message on start and, on success,
 * appends the returned URL to the activity's record images and refreshes the image list and count.
 */
package app.sign.ui;

import com.synovia.crm.R;
import com.synovia.crm.app.sign.AddActivity;

import app.upload2.UploadManager;

import java.util.ArrayList;

/**
 * 随手记中单张图片上传后，将其显示在列表中
 */
public class ImagePickCallback extends UploadManager.EmptyCallback<String> {

    public final AddActivity activity;

    public ImagePickCallback(AddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        AddActivity.getView(activity).showMessage(R.string.loading_process_upload);
    }

    @Override
    public void onSuccess(String data) {
        ArrayList<String> urls = activity.record.getImages();
        // A record with no images yet gets a fresh list, so the first upload still has somewhere
        // to go.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        urls.add(data);
        activity.record.setImages(urls);
        AddActivity.getView(activity).showImages(urls);
        AddActivity.showImageCountFor(activity, urls);
    }
}
