/*
 * View contract whose single operation asks for the store balance to load.
 */
package store.balance;

import com.synovia.mvp.BaseView;

public interface BalanceView extends BaseView {
    void loadBalance();

}
