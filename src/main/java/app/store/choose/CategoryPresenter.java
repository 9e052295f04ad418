package app.store.choose;

import android.app.Activity;

import com.synovia.crm.app.store.entity.Category;

import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter for CategoryView2; subclasses supply both the showing and the redrawing of categories.
 */
public abstract class CategoryPresenter extends BasePresenter<CategoryView2> {

    public CategoryPresenter(Activity activity, CategoryView2 view) {
        super(activity, view);
    }

    public abstract void notifyCategoriesChanged();

    public abstract void showCategories(List<Category> categories);

}
