/*
 * Abstract presenter binding an Activity to a CancelAuthView; subclasses must implement
 * setRefreshing to show or hide the refresh state.
 */
package app.auth.cancel.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class CancelAuthPresenter extends BasePresenter<CancelAuthView> {

    public CancelAuthPresenter(Activity activity, CancelAuthView view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean refreshing);
}
