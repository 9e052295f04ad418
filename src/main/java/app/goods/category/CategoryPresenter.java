package app.goods.category;

import android.app.Activity;

import com.synovia.crm.app.goods.category.entity.GoodsCategory;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Loads categories, selects one by index and saves the choice.
 */
public abstract class CategoryPresenter extends BasePresenter<CategoryEditView> {

    public CategoryPresenter(Activity activity, CategoryEditView mView) {
        super(activity, mView);
    }

    public abstract void requestCategories(boolean isRefresh);

    public abstract void showCategories(List<GoodsCategory> categories);

    public abstract void requestSave(boolean isRefreshView);

    public abstract void selectCategory(int selectedIndex);

}
