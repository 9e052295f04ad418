package app.store.view;

import com.synovia.mvp.BaseView;

/**
 * Store info screen contract. showStoreInfo takes a flag and four texts in a fixed positional
 * order.
 */
public interface StoreInfoView extends BaseView {
    void showLoading();

    void hideLoading();

    void showError();

    void showEmpty();

    void showSuccess();

    void showSubmit();

    void showName(String name);

    void showStoreInfo(boolean flag, String firstText, String secondText, String thirdText, String fourthText);

    void showCount(int i);

    void showAddress();

    void showPage(int page);

    void showTitle();

    void showType(int i);
    void showPhone();

    void showCity();

    void showStatus(int i);

    void showList();
    void clearList();

    void refresh();

    void showHint();
}
