package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent info view.
 */

public interface TalentInfoView extends BaseView {


    /**
     * Takes no arguments, so the data shown comes from elsewhere.
     */
    void showTalentInfo();

    void setTalentPosition(int talentPosition);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
