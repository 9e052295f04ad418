package app.profile.detail.share;

import com.synovia.mvp.BaseView;

public interface ReportView extends BaseView {

    /**
     * Called after a report is sent, with the account and submitted text.
     */
    void resetPassword(String accountId, String content);

    void showReason(String reason);

}
