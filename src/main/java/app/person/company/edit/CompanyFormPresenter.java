/*
 * Abstract presenter for the company form, bound to a CompanyFormView through the base
 * constructor; it adds no behavior of its own.
 */
package app.person.company.edit;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * company form presenter.
 */

public abstract class CompanyFormPresenter extends BasePresenter<CompanyFormView> {

    public CompanyFormPresenter(Activity activity, CompanyFormView view) {
        super(activity, view);
    }
}
