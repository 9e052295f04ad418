/*
 * Abstract presenter bound to DiagnoseBaseView, adding only a constructor that passes activity and
 * view on.
 */
package app.store.diagnose;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

public abstract class DiagnoseBasePresenter extends BasePresenter<DiagnoseBaseView> {

    public DiagnoseBasePresenter(Activity activity, DiagnoseBaseView view) {
        super(activity, view);
    }

}
