/*
 * Screen that lists the chosen categories with all their brands. In onCreate it first injects the
 * categories from the intent, then sets the layout. It then builds a CheckBrandView over that
 * layout and passes it the categories to display.
 */
package com.synovia.crm.app.store.brand.check;

import com.synovia.crm.R;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.store.entity.Category;

import app.base.BaseActivity;
import app.store.choose.CategorySelectPresenter;
import app.store.choose.CategorySelectView;

import java.util.ArrayList;

public class CheckBrandActivity extends BaseActivity implements CategorySelectView {

    public ArrayList<Category> categories;

    public CategorySelectPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before showSelectedCategories below, which reads the categories this fills in.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.app_activity_store_brand_check);
        // Built after setContentView, because its constructor configures mListView, a view from
        // this layout.
        presenter = new CheckBrandView(this, this);
        presenter.showSelectedCategories(categories);
    }

}
