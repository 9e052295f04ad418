package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent search view.
 */

public interface TalentSearchView extends BaseView {
    /**
     * Returns the talent at this row position to the caller.
     */
    void returnTalent(int position);

    void setSearchKeyword(String keyword);

    void loadFirstPage();

    void loadNextPage();

    /**
     * With setSearchKeyword, takes the same type-and-keyword pair as ReportSearchView.
     */
    void setSearchType(int searchType);

    void openAddTalent();
}
