/*
 * Abstract presenter for the screen that shows a single child entry; subclasses render the
 * TalentInfo passed to showChild.
 */
package app.person.talent;

import android.app.Activity;

import com.synovia.crm.app.person.talent.entity.TalentInfo;

import com.synovia.mvp.BasePresenter;

public abstract class TalentChildPresenter extends BasePresenter<TalentChildView> {

    public TalentChildPresenter(Activity activity, TalentChildView view) {
        super(activity, view);
    }

    public abstract void showChild(TalentInfo child);
}
