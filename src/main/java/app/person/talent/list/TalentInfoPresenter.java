/*
 * Abstract presenter for one talent's info; unlike the activity-bound presenters it is built from
 * an android View, and subclasses draw a TalentInfo and toggle refreshing.
 */
package app.person.talent.list;

import android.view.View;

import com.synovia.crm.app.person.talent.entity.TalentInfo;

import com.synovia.mvp.BasePresenter;

/**
 * Talent info presenter.
 */

public abstract class TalentInfoPresenter extends BasePresenter<TalentInfoView> {

    public TalentInfoPresenter(View view, TalentInfoView infoView) {
        super(view, infoView);
    }

    public abstract void showTalent(TalentInfo talentInfo);

    public abstract void setRefreshing(boolean refreshing);
}
