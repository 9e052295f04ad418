/*
 * Abstract presenter, built from an Activity, that shows one Star record and a loading state for a
 * StarView.
 */
package store.star;

import android.app.Activity;

import com.synovia.crm.app.store.star.entity.Star;

import com.synovia.mvp.BasePresenter;

public abstract class StarPresenter extends BasePresenter<StarView> {

    public StarPresenter(Activity activity, StarView view) {
        super(activity, view);
    }

    public abstract void showStar(Star star);

    public abstract void setLoading(boolean loading);

}
