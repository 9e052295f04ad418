/*
 * Callbacks that load filter options and categories and report the chosen ids as strings.
 */
package app.store.visit.map;

import com.synovia.mvp.BaseView;

public interface VisitFilterView extends BaseView {

    void loadFilters();

    void loadCategories();

    void onLabelSelected(String itemGroupIds);

    void onFilterSelected(String categoryId);

}
