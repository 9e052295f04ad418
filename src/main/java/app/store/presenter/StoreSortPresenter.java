/*
 * Base for the StoreSortView presenter; it declares nothing beyond the constructor, which hands
 * the Activity and the view up.
 */
package app.store.presenter;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * (Presenter) Presenter of {@link StoreSortView}.
 */
public abstract class StoreSortPresenter extends BasePresenter<StoreSortView> {

    public StoreSortPresenter(Activity activity, StoreSortView storeSortView) {
        super(activity, storeSortView);
    }
}
