package app.order.logistics;

import app.crm.mvp.BaseView;

/**
 * Define the components of OrdersLogistics's contract.
 */

public interface LogisticsListContract extends BaseView {

}
