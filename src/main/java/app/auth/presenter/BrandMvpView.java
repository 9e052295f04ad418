/*
 * Actions of the brand confirmation form: pick, remove or preview photos by index, set or clear an
 * ID card image by type, choose a date, confirm with remarks.
 */
package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link BrandPresenter} 管理的视图的基本协议
 */
public interface BrandMvpView extends BaseView {

    void pickPhotos();

    void removePhoto(int index);

    void previewPhoto(int index);

    void uploadCardImage(int type, String photo);

    void clearCardImage(int type);

    void selectDate();

    void confirmAuth(String remarks);
}
