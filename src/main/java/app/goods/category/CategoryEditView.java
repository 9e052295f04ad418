package app.goods.category;

import com.synovia.mvp.BaseView;

/**
 * Category selection: load the categories, toggle one and return the selection.
 */
public interface CategoryEditView extends BaseView {

    void loadCategories();

    void submitSelection();

    void toggleCategory(int position);

}
