/*
 * Upload callback for the single door picture: it shows an uploading message on start, and on
 * success records the one URL twice in the presenter's bean before showing it: once as a
 * one-element list and once as the plain picture URL.
 */
package app.store.add;

import com.synovia.crm.R;
import com.synovia.crm.app.store.chance.add.AddPresenter;
import app.upload2.UploadManager;

import java.util.ArrayList;

public class PicUrlCallback extends UploadManager.EmptyCallback<String> {

    public final AddPresenter presenter;

    public PicUrlCallback(AddPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        AddPresenter.getView(presenter).showMessage(R.string.loading_upload_pic);
    }

    @Override
    public void onSuccess(String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        presenter.mBean.setMentouList(urls);
        presenter.mBean.setPicUrl(url);
        AddPresenter.getView(presenter).showPicture(url);
    }

}
