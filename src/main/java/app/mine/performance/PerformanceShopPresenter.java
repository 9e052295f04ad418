/*
 * Abstract presenter contract that the store performance fragment drives. It shows the first page
 * of stores and the summary, redraws after loadMore appends, sets the footer from isEmpty and
 * hasMore, and toggles the refresh indicator.
 */
package app.mine.performance;

import android.view.View;

import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceStore;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class PerformanceShopPresenter extends BasePresenter<PerformanceShopView2> {

    public PerformanceShopPresenter(View itemView, PerformanceShopView2 view) {
        super(itemView, view);
    }

    public abstract void showStores(List<PerformanceStore> stores);

    public abstract void showSummary(PerformanceData performance);

    public abstract void notifyStoresChanged();

    public abstract void updateFooter(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean refresh);
}
