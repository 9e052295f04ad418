/*
 * Presenter that owns an ExpandableListView backed by a BrandAdapter and shows categories with
 * every group opened.
 */
package com.synovia.crm.app.store.brand.check;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.synovia.crm.app.store.entity.Category;

import app.store.choose.CategorySelectPresenter;
import app.store.choose.CategorySelectView;

import java.util.ArrayList;

public class CheckBrandView extends CategorySelectPresenter {

    public ExpandableListView mListView;

    public BrandAdapter adapter;

    public CheckBrandView(Activity activity, CategorySelectView selectView) {
        super(activity, selectView);
        // Removes the built-in group arrow, so the only expand indicator is the icon each parent
        // row draws itself.
        mListView.setGroupIndicator(null);
        adapter = new BrandAdapter(getContext());
        mListView.setAdapter(adapter);
    }

    @Override
    public void showSelectedCategories(ArrayList<Category> categories) {
        adapter.setCategories(categories);
        // Groups are expanded after the adapter has the data, one per index from 0 to size-1, so
        // every brand list starts visible.
        for (int i = 0; i < categories.size(); i++) {
            mListView.expandGroup(i);
        }
    }
}
