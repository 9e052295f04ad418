/*
 * Abstract presenter binding an Activity to a CancelAuthBrandView; it declares no members.
 */
package app.auth.cancel.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class CancelAuthBrandPresenter extends BasePresenter<CancelAuthBrandView> {

    public CancelAuthBrandPresenter(Activity activity, CancelAuthBrandView view) {
        super(activity, view);
    }
}
