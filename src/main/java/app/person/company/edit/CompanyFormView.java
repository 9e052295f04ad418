/*
 * View contract for the company form: it receives a selected index and a company id, shows the
 * form, and reports save progress, success, failure or network errors.
 */
package app.person.company.edit;

import com.synovia.mvp.BaseView;

/**
 * company form view.
 */

public interface CompanyFormView extends BaseView {
    void setSelectedIndex(int typeSelect);

    void showEditForm();

    void setCompanyId(int companyId);

    void showSaveSuccess();

    void showProgress();

    void showSaveFailure();

    void showNetworkError();

    void hideProgress();

    void dismissDialog();

    /**
     * Takes seven form fields; the company type and scale are passed as integer ids, the rest as
     * strings.
     */
    void submitCompany(String name, String phone, String address, String businessCode, int companyTypeId, int scaleTypeId, String remark);
}
