package app.store.select.all;

import com.synovia.mvp.BaseView;

/**
 * View contract for a location-based store screen with one search hook.
 */
public interface LocationStoreView extends BaseView {

    /**
     * Opens the store search.
     */
    void navigateToSearch();
}
