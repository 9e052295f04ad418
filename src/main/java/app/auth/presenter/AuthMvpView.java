/*
 * Actions that a view managed by AuthPresenter sends back: phone check, saving phone and outlet
 * name, and opening the location and address pickers.
 */
package app.auth.presenter;

import com.synovia.mvp.BaseView;

/**
 * {@link AuthPresenter} 管理的视图的基本协议
 */
public interface AuthMvpView extends BaseView {

    void checkPhone(String phone);

    void save(String phone, String dotName);

    void openLocationSelect();

    void openAddressDetails();
}
