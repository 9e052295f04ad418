package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentChildView extends BaseView {

    /**
     * Opens the card images at the given position.
     */
    void previewCard(int position);

}
