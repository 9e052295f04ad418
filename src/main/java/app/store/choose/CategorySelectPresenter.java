/*
 * Presenter binding an Activity to CategorySelectView; subclasses display the selected categories,
 * passed as an ArrayList of Category.
 */
package app.store.choose;

import android.app.Activity;

import com.synovia.crm.app.store.entity.Category;

import com.synovia.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class CategorySelectPresenter extends BasePresenter<CategorySelectView> {

    public CategorySelectPresenter(Activity activity, CategorySelectView view) {
        super(activity, view);
    }

    public abstract void showSelectedCategories(ArrayList<Category> categoryList);

}
