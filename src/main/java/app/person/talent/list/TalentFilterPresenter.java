/*
 * Abstract presenter for talent filters; subclasses show the filter items as strings and apply
 * selecting or removing one filter by its string value.
 */
package app.person.talent.list;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Talent filter presenter.
 */

public abstract class TalentFilterPresenter extends BasePresenter<TalentFilterView> {

    public TalentFilterPresenter(Activity activity, TalentFilterView view) {
        super(activity, view);
    }

    public abstract void showFilterItems(List<String> items);

    public abstract void selectFilter(String filter);

    public abstract void removeFilter(String filter);
}
