package app.person.list;

import com.synovia.mvp.BaseView;

/**
 * Defines client 's contract.
 */

public interface CompanyDetailContract extends BaseView {

    /*
     * Offers to call the company's contact number.
     */
    void callPhone();

    /*
     * Opens the company's brands.
     */
    void openBrands();

    /*
     * Opens the company's follow-up records.
     */
    void openTraces();

    /*
     * Copies the contact number.
     */
    void copyPhone();

    /*
     * Opens the company's talents.
     */
    void openTalents();

    /*
     * Loads the company detail.
     */
    void loadDetail();

    /*
     * Copies the company name.
     */
    void copyName();

    /*
     * Opens the company profile.
     */
    void openProfile();

}
