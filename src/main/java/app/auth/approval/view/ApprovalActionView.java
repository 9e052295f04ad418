package app.auth.approval.view;

import com.synovia.mvp.BaseView;

public interface ApprovalActionView extends BaseView {

    void showLoading();

    void hideLoading();

    /**
     * Takes the status as a plain int code; no range is checked here.
     */
    void setStatus(int status);

    void refresh();
}
