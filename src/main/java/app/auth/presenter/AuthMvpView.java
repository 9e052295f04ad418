package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link AuthPresenter} 管理的视图的基本协议
 */
public interface AuthMvpView extends BaseView {

    /**
     * Takes the address first and the mobile number second.
     */
    void showShopInfo(String address, String mobile);

    void showLoading();

    void showMessage(String message);

    void hideLoading();
}
