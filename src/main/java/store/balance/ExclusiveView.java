package store.balance;

import com.synovia.mvp.BaseView;

/**
 * View contract with a single entry point that opens the store's order search.
 */
public interface ExclusiveView extends BaseView {
    void openOrderSearch();
}
