package app.person.list;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Defines CompanyTab 's presenter.
 */

public abstract class CompanyTabPresenter extends BasePresenter<CompanyTabContract> {

    /**
     * Declares no methods. Loading, licence preview and edit live on CompanyTabContract.
     */
    public CompanyTabPresenter(Activity activity, CompanyTabContract view) {
        super(activity, view);

    }

}
