package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentListView extends BaseView {

    void openAddTalent();

    /**
     * Called with the position of the talent that was picked.
     */
    void returnTalent(int position);

    void loadFirstTalentPage();

    void loadNextTalentPage();

}
