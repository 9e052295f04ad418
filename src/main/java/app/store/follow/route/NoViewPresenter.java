/*
 * A presenter base whose root view and view are both null.
 */
package app.store.follow.route;

import android.view.View;

import com.synovia.mvp.BaseView;
import com.synovia.mvp.BasePresenter;

/**
 * Presenter bound to no view.
 */

public abstract class NoViewPresenter extends BasePresenter<Object> {

    protected NoViewPresenter() {
        // The casts select the base constructor that takes a View over the one that takes an
        // Activity.
        super((View) null, (BaseView) null);
    }
}
