/*
 * Base for the presenter bound to a StoreDetailView; the constructor passes the Activity and the
 * view to BasePresenter.
 */
package app.store.detail;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Presenter of {@link StoreDetailView}.
 */
public abstract class StoreDetailPresenter extends BasePresenter<StoreDetailView> {

    public StoreDetailPresenter(Activity activity, StoreDetailView pageView) {
        super(activity, pageView);
    }
}
