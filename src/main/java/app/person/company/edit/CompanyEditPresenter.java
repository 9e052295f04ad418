/*
 * Abstract presenter for the company edit screen, bound to a CompanyEditView. It forwards the base
 * class's onCreateMenu call to setupMenu, which does nothing until a subclass overrides it.
 */
package app.person.company.edit;

import android.app.Activity;
import android.view.Menu;

import com.synovia.mvp.BasePresenter;

/**
 * Company edit presenter.
 */

public abstract class CompanyEditPresenter extends BasePresenter<CompanyEditView> {
    public CompanyEditPresenter(Activity activity, CompanyEditView view) {
        super(activity, view);
    }

    /**
     * The screen's Toolbar menu is built here.
     */
    public void setupMenu(Menu menu) {
    }

    @Override
    public void onCreateMenu(Menu menu) {
        setupMenu(menu);
    }
}
