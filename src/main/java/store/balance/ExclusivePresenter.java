/*
 * Abstract presenter pairing an Activity with an ExclusiveView, the contract that opens the order
 * search.
 */
package store.balance;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class ExclusivePresenter extends BasePresenter<ExclusiveView> {
    public ExclusivePresenter(Activity activity, ExclusiveView exclusiveView) {
        super(activity, exclusiveView);
    }
}
