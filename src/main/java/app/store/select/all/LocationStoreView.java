package app.store.select.all;

import com.synovia.mvp.BaseView;

/**
 * View contract for a location-based store screen with one refresh hook.
 */
public interface LocationStoreView extends BaseView {

    /**
     * 刷新数据
     */
    void navigateToSearch();
}
