package app.store.presenter;

import com.synovia.mvp.BaseView;

/**
 * Series picker callbacks, each with the brand and the series position: open the stores not yet
 * inventoried for that series, or its inventory statistics.
 */
public interface StoreSortView extends BaseView {

    void openUninventoriedStores(int groupPosition, int childPosition);

    void openInventoryStatistics(int groupPosition, int childPosition);
}
