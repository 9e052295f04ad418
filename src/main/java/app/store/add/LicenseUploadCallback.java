/*
 * Upload callback for the store's license pictures. It shows a loading message when the upload
 * starts. On success it saves the returned URLs in the presenter's store info and shows them on
 * the screen. A failure only shows an error message.
 */
package app.store.add;

import com.synovia.crm.R;
import com.synovia.crm.app.store.add.AddPresenter;

import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the uploaded license URLs on the add-store screen and shows them.
 */
public class LicenseUploadCallback extends UploadManager.EmptyCallback<List<String>> {

    public final AddPresenter presenter;

    public LicenseUploadCallback(AddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.view.showMessage(R.string.loading_upload_pic);
    }

    @Override
    public void onSuccess(List<String> result) {
        // The store info and the view receive the same copied list, not the caller's list.
        ArrayList<String> urls = new ArrayList<>(result);
        presenter.storeInfo.setLicenseList(urls);
        presenter.view.setLicenseImages(urls);
    }

    @Override
    public void onFailure() {
        presenter.view.showMessage(R.string.error_upload);
    }
}
