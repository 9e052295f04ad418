package app.store.details;

import com.synovia.mvp.BaseView;

/**
 * View contract for the store details screen and its show/hide sections.
 */
public interface StoreDetailsView extends BaseView {

    void showPrompt();

    void showTitle();

    void showBanner();

    void showYear();

    void showFooter();

    void showKeyInfo();

    void showImages();

    void refresh();

    void showSummary();

    void showQrCode();

    void showWarning();

    void showAuthLayout();

    void hideKeyInfo();

    void hideImages();

    void showDialog();

    void hideDialog();

    void showSheet();

    void hideSheet();

    void showLoading();

    void hideLoading();
}
