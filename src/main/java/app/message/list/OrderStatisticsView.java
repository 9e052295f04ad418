package app.message.list;

import com.synovia.mvp.BaseView;

/**
 * Callbacks for the order statistics screen: reload data and display an order count.
 */
public interface OrderStatisticsView extends BaseView {

    void refresh();

    void showOrderCount(int count);
}
