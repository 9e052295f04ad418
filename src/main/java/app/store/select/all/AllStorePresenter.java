/*
 * Abstract presenter base for the all-stores screen, tying an activity to an AllStoreView through
 * BasePresenter.
 */
package app.store.select.all;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class AllStorePresenter extends BasePresenter<AllStoreView> {

    public AllStorePresenter(Activity activity, AllStoreView view) {
        super(activity, view);
    }

}
