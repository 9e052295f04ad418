/*
 * Presenter base bound to TalentNameView, adding nothing beyond passing activity and view to
 * BasePresenter.
 */
package app.person.talent;

import android.app.Activity;

import com.synovia.mvp.BasePresenter;

/**
 * Desc   : Show talent's name
 */

public abstract class TalentNamePresenter extends BasePresenter<TalentNameView> {

    public TalentNamePresenter(Activity activity, TalentNameView view) {
        super(activity, view);
    }
}
