package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent info view.
 */

public interface TalentInfoView extends BaseView {


    /**
     * Opens the market list of the loaded talent.
     */
    void openMarkets();

    void previewCards(int position);

    void loadTalent();

    void previewPhoto();

    void editTalent();
}
