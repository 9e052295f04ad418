/*
 * Declares the presenter side of a logistics list screen. It is bound to a LogisticsListContract
 * view through an Activity, and subclasses render a list of LogisticsDetail entries in
 * showLogisticsList.
 */
package app.order.logistics;

import android.app.Activity;

import com.synovia.crm.app.order.entity.LogisticsDetail;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Define components of OrdersLogistics's presenter.
 */

public abstract class LogisticsListPresenter extends BasePresenter<LogisticsListContract> {

    public LogisticsListPresenter(Activity activity, LogisticsListContract logisticsInfo) {
        super(activity, logisticsInfo);
    }

    /*
     * 展示物流列表。
     *
     * @param packedList 物流列表。
     */
    public abstract void showLogisticsList(List<LogisticsDetail> packedList);


}
