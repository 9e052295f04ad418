package app.auth.approval.view;

import com.synovia.mvp.BaseView;

public interface ApprovalActionView extends BaseView {

    void openStoreDetails();

    void resubmit();

    /**
     * Takes the picture's position; no range is checked here.
     */
    void openGallery(int position);

    void refresh();
}
