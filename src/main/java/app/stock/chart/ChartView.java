package app.stock.chart;

import com.synovia.mvp.BaseView;

/**
 * Subscription editor: moves items between the subscribed and unsubscribed lists, reorders the
 * subscribed list and saves it. setYAxisPosition moves a subscribed item back to the unsubscribed
 * list.
 */
public interface ChartView extends BaseView {

    void setYAxisPosition(int position);

    void addSubscription(int position);

    void moveSubscription(int fromPosition, int toPosition);

    void complete();

}
