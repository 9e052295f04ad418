package app.store.activity;

import com.synovia.mvp.BaseView;

/**
 * Actions of a store check (clock-in/clock-out) record. The view's handlers reach them under
 * their own names through the default methods.
 */
public interface CheckRecordPresenter extends BaseView {

    void loadRecord();

    void openShopDetail();

    void openAuthInventory();

    void previewEnterClock(int position);

    void previewLeaveClock(int position);

    default void refresh() {
        loadRecord();
    }

    default void onBackClick() {
        openShopDetail();
    }

    default void onAuthInventoryClick() {
        openAuthInventory();
    }

    default void onCheckInImageClick(int position) {
        previewEnterClock(position);
    }

    default void onCheckoutImageClick(int position) {
        previewLeaveClock(position);
    }
}
