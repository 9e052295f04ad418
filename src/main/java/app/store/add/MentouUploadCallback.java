/*
 * Upload callback for the mentou pictures. It shows a loading message at the start. On success it
 * saves the URL list in the store info, makes its first URL the store's picture URL, and shows the
 * list as the logo images.
 */
package app.store.add;

import com.synovia.crm.R;
import com.synovia.crm.app.store.add.AddPresenter;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the uploaded mentou URLs on the add-store screen and shows them.
 */
public class MentouUploadCallback extends UploadManager.EmptyCallback<List<String>> {

    public final AddPresenter presenter;

    public MentouUploadCallback(AddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showMessage(R.string.loading_upload_pic);
    }

    @Override
    public void onSuccess(List<String> result) {
        ArrayList<String> urls = new ArrayList<>(result);
        presenter.storeInfo.setMentouList(urls);
        // With an empty result the picture URL is left as it was, while the mentou list is still
        // replaced by the empty one.
        if (!urls.isEmpty()) {
            presenter.storeInfo.setPicUrl(urls.get(0));
        }
        presenter.view.setLogoImages(urls);
    }

    @Override
    public void onFailure() {
        presenter.view.showMessage(R.string.error_upload);
    }
}
