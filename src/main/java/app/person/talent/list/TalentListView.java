/*
 * Operations TalentListFragment implements for its presenter: set type and keyword, load first or
 * next page, cancel loading, open a row.
 */
package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent list view.
 */

public interface TalentListView extends BaseView {

    void setTalentType(int talentType);

    void setKeyword(String keyword);

    void loadFirstPage();

    void loadNextPage();

    void cancelRequest();

    void openDetails(int position);
}
