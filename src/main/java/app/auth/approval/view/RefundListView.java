package app.auth.approval.view;

import com.synovia.mvp.BaseView;

/**
 * Same calls as RefundDetailView except refresh; photo positions are unchecked here.
 */
public interface RefundListView extends BaseView {

    void removePhoto(int position);

    void previewPhotos(int position);

    void pickPhotos();

    void submitRefund();

    void chooseRefundMethod();
}
