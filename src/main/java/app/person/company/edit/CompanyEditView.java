package app.person.company.edit;

import com.synovia.mvp.BaseView;

/**
 * Company edit view.
 */

public interface CompanyEditView extends BaseView {
    /**
     * Implemented by the screen that a CompanyEditPresenter drives.
     */
    void setTitle2(String title);

    void setPageType(int pageType);

    void showLoading();

    void finishView();

    void setStatus(int status);

    void showMessage(int messageId);
}
