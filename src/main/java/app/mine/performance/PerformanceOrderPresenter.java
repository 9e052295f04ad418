/*
 * Abstract presenter contract for a paged performance order list built on a View. Subclasses show
 * the orders and a PerformanceData summary, redraw the list, set the footer from isEmpty and
 * hasMore, and toggle the refresh indicator.
 */
package app.mine.performance;

import android.view.View;

import com.synovia.crm.app.mine.entity.PerformanceData;
import com.synovia.crm.app.mine.entity.PerformanceOrder;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class PerformanceOrderPresenter extends BasePresenter<PerformanceOrderView> {

    public PerformanceOrderPresenter(View itemView, PerformanceOrderView view) {
        super(itemView, view);
    }

    public abstract void showOrders(List<PerformanceOrder> orders);

    public abstract void showSummary(PerformanceData performance);

    public abstract void notifyOrdersChanged();

    public abstract void updateFooter(boolean isEmpty, boolean hasMore);

    public abstract void setRefreshing(boolean refresh);
}
