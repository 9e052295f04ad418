package app.store.category;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the store category screen; setExpanded opens or closes one group by position.
 */
public interface StoreCategoryView extends BaseView {

    void onCategoryClick(int position);

    void setExpanded(int position, boolean isExpanded);

    void onRefresh();

    void loadCategories();

}
