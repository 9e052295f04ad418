package store.goods;

import com.synovia.mvp.BaseView;

/**
 * View contract for editing a store, with loading, empty and list states.
 */
public interface StoreEditView extends BaseView {
    void onStoreSaved(String userId, String categoryId, String categoryItemId, int storeMode);
    void showLoading();
    void showEmpty();
    void refreshList();
    void setTabIndex(int index);
    void setStatus(int status);
}
