/*
 * Abstract presenter for a BalanceView, built on a root View rather than an Activity.
 */
package store.balance;

import android.view.View;

import com.synovia.mvp.BasePresenter;

public abstract class BalancePresenter extends BasePresenter<BalanceView> {
    public BalancePresenter(View rootView, BalanceView balanceView) {
        super(rootView, balanceView);
    }
}
