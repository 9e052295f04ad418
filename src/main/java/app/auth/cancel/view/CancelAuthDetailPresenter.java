/*
 * Abstract presenter binding an Activity to a CancelAuthDetailView; it declares no members.
 */
package app.auth.cancel.view;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class CancelAuthDetailPresenter extends BasePresenter<CancelAuthDetailView> {

    public CancelAuthDetailPresenter(Activity activity, CancelAuthDetailView view) {
        super(activity, view);
    }

}
