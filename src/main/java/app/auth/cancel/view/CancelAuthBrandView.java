package app.auth.cancel.view;

import com.synovia.mvp.BaseView;

/**
 * Actions of the brand-cancel form: pick exclusive cards and refund method, manage photos, submit.
 */
public interface CancelAuthBrandView extends BaseView {

    void selectExclusiveCards();

    void selectRefundMethod();

    void pickImages();

    void deleteImage(int position);

    void previewImage(int position);

    void submit();
}
