/*
 * Declares every action of the add/edit store screen. These cover three separate picture lists
 * (license, mentou, environment), each picked, previewed and removed by position, one chooser per
 * form row, a phone check, the store-type load and the final submit. Implementers write only the
 * abstract methods, since each default method forwards to exactly one of them with no logic of its
 * own.
 */
package app.store.add;

import com.synovia.mvp.BaseView;

/**
 * Actions of the add/edit store screen. The view's row and picture handlers reach the same
 * actions under their own names through the default methods at the end.
 */
public interface AddContract extends BaseView {

    void chooseMonthSale();

    void pickLicense();

    void previewLicense(int position);

    void removeLicense(int position);

    void pickMentou();

    void previewMentou(int position);

    void removeMentou(int position);

    void pickEnvironment();

    void previewEnvironment(int position);

    void removeEnvironment(int position);

    void chooseOpeningYear();

    void chooseBusinessHour();

    void choosePayment();

    void chooseYearRent();

    void chooseArea();

    void chooseNature();

    void choosePersonnelNumber();

    void chooseChain();

    void chooseSwimming();

    void choosePostpartumCare();

    void loadStoreTypes();

    void chooseBrand();

    void chooseAddress();

    /**
     * Takes the number as typed. checkPhone below forwards to it unchanged.
     */
    void checkTelphone(String telephone);

    /**
     * Receives only four typed text fields. The chosen rows and pictures are not passed, so an
     * implementation has to keep them from the chooser and picker actions.
     */
    void submit(String ownerName, String phone, String name, String address);

    /**
     * The logo handlers map onto the mentou actions: different names for the same list.
     */
    default void onAddLogo() {
        pickMentou();
    }

    default void onLogoClick(int position) {
        previewMentou(position);
    }

    default void onLogoDelete(int position) {
        removeMentou(position);
    }

    default void onAddEnvironment() {
        pickEnvironment();
    }

    default void onEnvironmentClick(int position) {
        previewEnvironment(position);
    }

    default void onEnvironmentDelete(int position) {
        removeEnvironment(position);
    }

    default void onAddLicense() {
        pickLicense();
    }

    default void onLicenseClick(int position) {
        previewLicense(position);
    }

    default void onLicenseDelete(int position) {
        removeLicense(position);
    }

    default void checkPhone(String phone) {
        checkTelphone(phone);
    }

    default void onAddressClick() {
        chooseAddress();
    }

    /**
     * The assistant-number row goes to choosePersonnelNumber, not a method named after the row.
     */
    default void onAssistantNumClick() {
        choosePersonnelNumber();
    }

    default void onChainClick() {
        chooseChain();
    }

    default void onBrandClick() {
        chooseBrand();
    }

    /**
     * The open-time row goes to chooseOpeningYear, and the property-type row below goes to
     * chooseNature.
     */
    default void onOpenTimeClick() {
        chooseOpeningYear();
    }

    default void onPostpartumCareClick() {
        choosePostpartumCare();
    }

    default void onPropertyTypeClick() {
        chooseNature();
    }

    default void onAnnualRentClick() {
        chooseYearRent();
    }

    default void onMonthSalesClick() {
        chooseMonthSale();
    }

    default void onSwimmingBathClick() {
        chooseSwimming();
    }

    default void onTotalAreaClick() {
        chooseArea();
    }

    /**
     * The store-type row maps to loadStoreTypes rather than a choose method, unlike the other
     * rows.
     */
    default void onStoreTypeClick() {
        loadStoreTypes();
    }

    default void onWorkTimeClick() {
        chooseBusinessHour();
    }

    default void onPaymentClick() {
        choosePayment();
    }

    /**
     * Keeps the argument order unchanged when forwarding, so the four fields must be given in
     * submit's order.
     */
    default void onSubmit(String ownerName, String phone, String name, String address) {
        submit(ownerName, phone, name, address);
    }
}
