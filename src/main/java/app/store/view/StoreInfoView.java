/*
 * View contract for the store edit screen. The abstract show, hide, clear and refresh methods are
 * what an implementation supplies, and each default method below forwards to exactly one of them,
 * passing its arguments through unchanged. An implementer overrides the abstract methods;
 * overriding a default instead cuts its link to the abstract method it forwards to.
 */
package app.store.view;

import com.synovia.mvp.BaseView;

public interface StoreInfoView extends BaseView {
    void showLoading();

    void hideLoading();

    void showBrand();

    void showEmpty();

    void showSuccess();

    void showSubmit();

    void showName(String name);

    void showStoreInfo(boolean flag, String firstText, String secondText, String thirdText, String fourthText);

    void showCount(int index);

    void showAddress();

    void showPage(int page);

    void showTitle();

    void showType(int position);
    void showPhone();

    void showCity();

    void showStatus(int position);

    void showList();
    void clearList();

    void refresh();

    void showHint();

    // The edit view's row and picture handlers reach the actions above under these names.

    default void addLicense() {
        showEmpty();
    }

    default void deleteLicense(int position) {
        showStatus(position);
    }

    default void previewLicense(int position) {
        showType(position);
    }

    default void addLogo() {
        showList();
    }

    default void deleteLogo(int position) {
        showCount(position);
    }

    default void previewLogo(int position) {
        showPage(position);
    }

    /**
     * The five arguments keep their order: complete becomes the flag, and contacts, phone, name
     * and address fill the first to fourth texts.
     */
    default void saveStore(boolean complete, String contacts, String phone, String name, String address) {
        showStoreInfo(complete, contacts, phone, name, address);
    }

    default void selectAddress() {
        showTitle();
    }

    default void selectAnnualRent() {
        showAddress();
    }

    default void selectAssistantNum() {
        hideLoading();
    }

    default void selectBrand() {
        showBrand();
    }

    default void selectChain() {
        showLoading();
    }

    default void selectMonthSales() {
        clearList();
    }

    default void selectOpenTime() {
        showCity();
    }

    default void selectPostpartumCare() {
        showPhone();
    }

    default void selectPropertyType() {
        showSuccess();
    }

    default void selectStoreType() {
        refresh();
    }

    default void selectSwimmingBath() {
        showHint();
    }

    default void selectTotalArea() {
        showSubmit();
    }

    default void submitPhone(String phone) {
        showName(phone);
    }
}
