package app.auth.approval.view;

import com.synovia.mvp.BaseView;

/**
 * showTab takes a status and showPage an update type, both unchecked ints.
 */
public interface RefundDetailView extends BaseView {

    void showTab(int status);

    void showPage(int updateType);

    void refresh();

    void showLoading();

    void hideLoading();

    void showEmpty();
}
