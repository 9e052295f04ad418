package app.order.logistics;

import com.synovia.mvp.BaseView;

/**
 * Define the components of OrdersLogistics's contract.
 */

public interface LogisticsListContract extends BaseView {

}
