package app.order.logistics;

import com.synovia.mvp.BaseView;

/**
 * Define the logistics contract.
 */

public interface LogisticsContract extends BaseView {

    /*
     * 复制物流单号。
     */
    void copyLogisticsNo();

}
