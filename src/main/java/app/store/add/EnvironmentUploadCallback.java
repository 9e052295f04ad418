/*
 * Upload callback for the store's environment pictures. It shows a loading message when the upload
 * starts. On success it writes the returned URL list into the presenter's store info and onto the
 * screen. On failure it only shows an error message.
 */
package app.store.add;

import com.synovia.crm.R;
import com.synovia.crm.app.store.add.AddPresenter;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the uploaded environment URLs on the add-store screen and shows them.
 */
public class EnvironmentUploadCallback extends UploadManager.EmptyCallback<List<String>> {

    public final AddPresenter presenter;

    public EnvironmentUploadCallback(AddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showMessage(R.string.loading_upload_pic);
    }

    @Override
    public void onSuccess(List<String> result) {
        // One copy of the result goes to both the store info and the view, so the two hold the
        // same list object.
        ArrayList<String> urls = new ArrayList<>(result);
        presenter.storeInfo.setEnvironmentList(urls);
        presenter.view.setEnvironmentImages(urls);
    }

    @Override
    public void onFailure() {
        presenter.view.showMessage(R.string.error_upload);
    }
}
