package app.store.detail;

import com.synovia.mvp.BaseView;

/**
 * Auth inventory screen callback: submit the entered stock and month sales.
 */
public interface StoreDetailView extends BaseView {

    void submitInventory();
}
