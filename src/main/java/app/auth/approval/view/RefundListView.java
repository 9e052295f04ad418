package app.auth.approval.view;

import com.synovia.mvp.BaseView;

/**
 * Same calls as RefundDetailView except refresh; int arguments are unchecked here.
 */
public interface RefundListView extends BaseView {

    void showTab(int status);

    void showPage(int updateType);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
