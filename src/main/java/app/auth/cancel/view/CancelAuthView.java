package app.auth.cancel.view;

import com.synovia.mvp.BaseView;

/**
 * removePhoto and previewPhotos take a photo position, unchecked.
 */
public interface CancelAuthView extends BaseView {

    void removePhoto(int position);

    void previewPhotos(int position);

    void refresh();

    void pickPhotos();

    void submit();

    void chooseRefundMethod();


}
