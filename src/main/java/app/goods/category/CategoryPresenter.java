package app.goods.category;

import android.app.Activity;

import com.synovia.crm.app.goods.category.entity.GoodsCategory;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Shows the categories, the refresh indicator and the confirm menu item, and redraws one category.
 */
public abstract class CategoryPresenter extends BasePresenter<CategoryEditView> {

    public CategoryPresenter(Activity activity, CategoryEditView mView) {
        super(activity, mView);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void showCategories(List<GoodsCategory> categories);

    public abstract void setConfirmVisible(boolean visible);

    public abstract void notifyCategoryChanged(int position);

}
