package app.person.company.edit;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Company edit presenter.
 */

public abstract class CompanyEditPresenter extends BasePresenter<CompanyEditView> {
    /**
     * Only hands the activity and view to BasePresenter; no other state is kept here.
     */
    public CompanyEditPresenter(Activity activity, CompanyEditView view) {
        super(activity, view);
    }
}
