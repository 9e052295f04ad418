/*
 * Abstract presenter binding an Activity to a CancelAuthAccountView; it declares no members of its
 * own.
 */
package app.auth.cancel.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class CancelAuthAccountPresenter extends BasePresenter<CancelAuthAccountView> {

    public CancelAuthAccountPresenter(Activity activity, CancelAuthAccountView view) {
        super(activity, view);
    }
}
