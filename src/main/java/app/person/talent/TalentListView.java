package app.person.talent;

import com.synovia.mvp.BaseView;

public interface TalentListView extends BaseView {

    void showLoading();

    /**
     * Called with the position of the talent that was removed.
     */
    void onTalentDeleted(int itemPosition);

    void showEmptyState();

    void hideEmptyState();

}
