/*
 * Base for a StoreMapView presenter built from a View rather than an Activity, passing both to
 * BasePresenter.
 */
package app.store.presenter;

import android.view.View;

import com.synovia.mvp.BasePresenter;

/**
 * (Presenter) Presenter of {@link StoreMapView}.
 */
public abstract class StoreMapPresenter extends BasePresenter<StoreMapView> {

    public StoreMapPresenter(View view, StoreMapView storeMapView) {
        super(view, storeMapView);
    }
}
