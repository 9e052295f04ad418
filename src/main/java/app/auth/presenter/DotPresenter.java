/*
 * Abstract presenter of the outlet list. Subclasses render the list and report inserts, changes
 * and removals by position. The two showAlert overloads both delegate to BasePresenter's
 * showConfirmDialog.
 */
package app.auth.presenter;

import android.app.Activity;

import com.synovia.crm.app.auth.entity.UploadDot;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * The list of outlets (dots) being opened for authorisation; changes are reported by list
 * position.
 */
public abstract class DotPresenter extends BasePresenter<DotMvpView> {

    public DotPresenter(Activity activity, DotMvpView mvpView) {
        super(activity, mvpView);
    }

    public abstract void showDots(List<UploadDot> dots);

    public abstract void onDotInserted(int position);

    public abstract void onDotChanged(int position);

    public abstract void onDotRemoved(int position);

    /**
     * Passes null as the cancel listener, so only the confirm button has a callback of its own.
     */
    public void showAlert(int titleRes, int messageRes, DialogClickListener confirm) {
        showConfirmDialog(titleRes, messageRes, confirm, null);
    }

    /**
     * Same dialog, with a listener for the cancel button as well.
     */
    public void showAlert(int titleRes, int messageRes, DialogClickListener confirm, DialogClickListener cancel) {
        showConfirmDialog(titleRes, messageRes, confirm, cancel);
    }
}
