/*
 * View contract for talent filters: set type, position or an item for a talent row, clear or show
 * filters.
 */
package app.person.talent.list;

import com.synovia.mvp.BaseView;

/**
 * Talent filter view.
 */

public interface TalentFilterView extends BaseView {

    void setFilterType(int filterType);

    void setFilterItem(int talentPosition, String  filterItem);

    void setFilterPosition(int filterPosition);

    void clearFilter();

    void showFilter();
}
