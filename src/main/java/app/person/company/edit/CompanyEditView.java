/*
 * Operations of the company edit screen: pick filter and type indexes, set the company name,
 * reload companies and open company screens.
 */
package app.person.company.edit;

import com.synovia.mvp.BaseView;

/**
 * Company edit view.
 */

public interface CompanyEditView extends BaseView {
    void setCompanyName(String companyName);

    void openCompanyDetails(int position);

    void loadCompanies();

    void openAddCompany();

    void setFilterIndex(int position);

    void setTypeIndex(int position);
}
