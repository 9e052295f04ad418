package app.person.company.report;

import com.synovia.mvp.BaseView;

/**
 * Report search view.
 */

public interface ReportSearchView extends BaseView {

    /**
     * Called with the search type chosen for this screen.
     */
    void setSearchType(int searchType);

    void setSearchKeyword(String keyword);

    void showLoading();

    void showSearchError(int message);

    void hideLoading();

    void showSearchCount(int count);
}
