package app.store.visit.map;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.synovia.crm.entity.CheckableIdName;

import app.base.BaseFragment;
import store.category.CategoryItem;
import com.synovia.mvp.BasePresenter;

import java.util.List;

/**
 * Filter presenter that can be built from either a View or an Activity. It shows tab fragments,
 * filter options and categories.
 */
public abstract class VisitFilterPresenter extends BasePresenter<VisitFilterView> {

    public VisitFilterPresenter(View view, VisitFilterView visitView) {
        super(view, visitView);
    }

    public VisitFilterPresenter(Activity activity, VisitFilterView visitView) {
        super(activity, visitView);
    }

    public abstract void showTabs(FragmentManager fragmentManager, List<BaseFragment> fragments);

    public abstract void showFilters(List<CheckableIdName> data);

    public abstract void showCategories(List<CategoryItem> categories);
}
