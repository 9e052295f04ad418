package app.auth.approval.view;

import com.synovia.mvp.BaseView;

/**
 * removePhoto and previewPhotos take a photo's position, unchecked.
 */
public interface RefundDetailView extends BaseView {

    void removePhoto(int position);

    void previewPhotos(int position);

    void refresh();

    void pickPhotos();

    void submitRefund();

    void chooseRefundMethod();
}
