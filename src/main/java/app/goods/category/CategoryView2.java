package app.goods.category;

import com.synovia.mvp.BaseView;

/**
 * Category picker: load the categories, pick the goods type (0 material, 1 service), select a parent
 * tab and return the chosen subcategory.
 */
public interface CategoryView2 extends BaseView {

    void loadCategories();

    void selectSubCategory(int index);

    void setType(int type);

    void setTabIndex(int tabIndex);

}
