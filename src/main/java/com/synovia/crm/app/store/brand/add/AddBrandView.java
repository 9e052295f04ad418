/*
 * Presenter side of the brand screen: it puts an expandable list adapter over the activity's
 * categories and turns row taps into calls on the activity. Header taps call openBrandChooser with
 * the group index, and delete taps call removeBrand with both indices.
 */
package com.synovia.crm.app.store.brand.add;

import android.app.Activity;
import android.widget.ExpandableListView;

import app.store.choose.CategoryPresenter;
import app.store.choose.CategoryView2;

import com.synovia.crm.app.store.entity.Category;

import java.util.List;

public class AddBrandView extends CategoryPresenter {

    public ExpandableListView mListView;

    public BrandAdapter adapter;

    public AddBrandView(Activity activity, CategoryView2 view) {
        super(activity, view);
        // mListView is used here, so it must already be set when the super constructor returns.
        mListView.setGroupIndicator(null);
        adapter = new BrandAdapter(getContext());
        adapter.setParentListener((view1, index) -> getPresenter().openBrandChooser(index));
        adapter.setChildListener((view1, groupPosition, childPosition) -> getPresenter().removeBrand(groupPosition, childPosition));
        mListView.setAdapter(adapter);
    }

    @Override
    public void notifyCategoriesChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCategories(List<Category> categories) {
        adapter.setCategories(categories);
        // Every group is expanded, so all chosen brands are visible without tapping any headers.
        for (int i = 0; i < categories.size(); i++) {
            mListView.expandGroup(i);
        }
    }

    public void confirm() {
        getPresenter().onConfirm();
    }
}
