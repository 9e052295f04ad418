/*
 * Abstract presenter for CategoryView2 that displays top-level categories and their subcategories
 * separately, shows the refresh state and redraws one category by position, matching the view's
 * tab and subcategory selection.
 */
package app.goods.category;

import android.app.Activity;

import com.synovia.crm.app.goods.category.entity.GoodsCategory;

import com.synovia.mvp.BasePresenter;

import java.util.List;

public abstract class CategoryListPresenter extends BasePresenter<CategoryView2> {

    public CategoryListPresenter(Activity activity, CategoryView2 mView) {
        super(activity, mView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showCategories(List<GoodsCategory> categories);

    public abstract void showSubCategories(List<GoodsCategory> subCategories);

    public abstract void notifyCategoryChanged(int position);

}
