/*
 * Abstract presenter for SimpleView built from an Activity, declaring no operations of its own.
 */
package app.activity.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class SimplePresenter extends BasePresenter<SimpleView> {

    public SimplePresenter(Activity activity, SimpleView view) {
        super(activity, view);
    }
}
