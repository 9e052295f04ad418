/*
 * Lists what the add/edit company screen can ask for. Licence pictures are added, previewed or
 * deleted by list position. There is one picker per choice row, and submission takes the typed
 * fields plus two status codes.
 */
package app.core.crm.ui.person.company.add;

import com.synovia.mvp.BaseView;

/**
 * 添加/编辑公司界面的操作。
 */
public interface CompanyAddPresenter extends BaseView {

    void addLicence();

    void deleteLicence(int position);

    void previewLicence(int position);

    void selectCompanyType();

    void selectFoundDate();

    void selectGoodsCategory();

    void selectGoodsBrand();

    void selectAddress();

    void selectLegal();

    void submitCompany(String companyName, String socialCode, String website, String contact,
                       int cooperationStatus, int operationStatus, String remarks);
}
