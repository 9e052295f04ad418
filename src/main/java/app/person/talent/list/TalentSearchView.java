package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent search view.
 */

public interface TalentSearchView extends BaseView {
    /**
     * Takes the same type-and-keyword pair as ReportSearchView.
     */
    void setSearchType(int searchType);

    void setSearchKeyword(String keyword);

    void showLoading();

    void hideLoading();

    void showSearchCount(int count);

    void clearSearch();
}
