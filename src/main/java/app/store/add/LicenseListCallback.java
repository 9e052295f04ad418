/*
 * Upload callback for licence pictures: it shows an uploading message on start, then stores the
 * returned URLs in the presenter's bean and shows them.
 */
package app.store.add;

import com.synovia.crm.R;
import com.synovia.crm.app.store.chance.add.AddPresenter;
import app.upload2.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class LicenseListCallback extends UploadManager.EmptyCallback<List<String>>{

    public final AddPresenter presenter;

    public LicenseListCallback(AddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        AddPresenter.getView(presenter).showMessage(R.string.loading_upload_pic);
    }


    @Override
    public void onSuccess(List<String> urls) {
        // The cast requires the uploader to deliver an ArrayList; any other List type throws
        // ClassCastException here.
        presenter.mBean.setLicenseList((ArrayList<String>) urls);
        AddPresenter.getView(presenter).showLicenses(urls);
    }

}
