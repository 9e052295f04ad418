/*
 * Abstract presenter for the location store screen. It gets the activity and LocationStoreView
 * through BasePresenter, and a subclass must implement setupPages to lay out a fragment list with
 * a fragment manager.
 */
package app.store.select.all;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import app.base.BaseFragment;
import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class LocationStorePresenter extends BasePresenter<LocationStoreView> {

    public LocationStorePresenter(Activity activity, LocationStoreView view) {
        super(activity, view);
    }

    public abstract void setupPages(FragmentManager fragmentManager, List<BaseFragment> fragmentList);

}
