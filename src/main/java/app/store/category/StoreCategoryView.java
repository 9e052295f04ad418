package app.store.category;

import com.synovia.mvp.BaseView;

/**
 * Callbacks of the store category screen; checkChild ticks or unticks one child by position.
 */
public interface StoreCategoryView extends BaseView {

    void onCategoryClick(int position);

    void checkChild(int position, boolean isChecked);

    void onConfirm();

    void loadCategories();

}
