/*
 * Activity-bound presenter for StoreSummaryView that adds nothing beyond BasePresenter's
 * constructor.
 */
package app.store.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class StoreSummaryPresenter extends BasePresenter<StoreSummaryView> {

    public StoreSummaryPresenter(Activity activity, StoreSummaryView view) {
        super(activity, view);
    }
}
