/*
 * Abstract presenter that binds a SignView to an Activity; SignPresenter is its concrete form.
 */
package app.sign.clockin.ui;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class BaseSignPresenter extends BasePresenter<SignView> {

    public BaseSignPresenter(Activity activity, SignView view) {
        super(activity, view);
    }
}
