package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * Edit screen callbacks for loading, empty, error code, dialog, toast and success states.
 */
public interface StoreEditView extends BaseView {

    void showErrorCode(int code);

    void showEmpty();

    void showLoading();

    void hideLoading();

    void showDialog(String content, String cancel);

    void dismiss();

    void showToast(String tips);

    void refresh();

    void showSuccess();
}
