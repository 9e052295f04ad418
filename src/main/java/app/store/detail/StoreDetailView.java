package app.store.detail;

import com.synovia.mvp.BaseView;

/**
 * Detail screen view; its only extra callback is showFilter.
 */
public interface StoreDetailView extends BaseView {

    void showFilter();
}
