package app.store.activity;

import com.synovia.mvp.BaseView;

/**
 * Actions of a store follow-up record. The view's handlers reach them under their own names
 * through the default methods.
 */
public interface FollowRecordPresenter extends BaseView {

    void loadRecord();

    void openStoreAuthInventory();

    void openStoreDetail();

    void previewImage(int position);

    default void refresh() {
        loadRecord();
    }

    default void onAuthInventoryClick() {
        openStoreAuthInventory();
    }

    default void onBackClick() {
        openStoreDetail();
    }

    default void onImageClick(int position) {
        previewImage(position);
    }
}
