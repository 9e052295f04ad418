/*
 * Screen for picking a goods category in two levels: top-level categories and the children of the
 * chosen one. It fetches the categories for the current type, selects the first one, and finishes
 * with the chosen child and the type as its result. The SelectView presenter owns the views, while
 * this activity holds the data and the selection index; the two call each other through
 * CategoryView2.
 */
package com.synovia.crm.app.goods.category.child;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.goods.category.CategoryListPresenter;
import app.goods.category.CategoryView2;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;
import com.yanzhenjie.kalle.UrlRequest;

import java.util.List;

/**
 * {@link SelectActivity} 用于分类选择
 */
public class SelectActivity extends BaseActivity implements CategoryView2 {

    public CategoryListPresenter presenter;

    public List<GoodsCategory> categories;
    /**
     * Index of the highlighted top-level category, or -1 when none is selected.
     */
    public int selectedIndex = -1;

    /**
     * Sent as the is_virtual request parameter and returned in the result. It starts at 0, and
     * SelectView sets it to 0 or 1 from its two tabs.
     */
    public int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_select);
        presenter = new SelectView(this, this);

        // Show refresh
        presenter.setRefreshing(true);
        // Load goods category
        loadCategories();
    }

    @Override
    public void loadCategories() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.GOODS_CATEGORY_LIST);
        builder.param("is_virtual", type);
        Request.Api request = (SimpleUrlRequest.Api) builder;
        request.tag(this);
        ((SimpleUrlRequest.Api) request).perform(new MessageCallback<List<GoodsCategory>>(this) {

            @Override
            public void onResponse(SimpleResponse<List<GoodsCategory>, String> response) {
                if (response.isSucceed()) {
                    // Resetting to -1 before swapping the list stops setTabIndex(0) from
                    // unchecking an index in the new list or returning early when index 0 was
                    // already selected. Either case would leave the new list with no highlight or
                    // no children.
                    selectedIndex = -1;
                    categories = response.succeed();
                    presenter.showCategories(categories);

                    if (categories != null && !categories.isEmpty()) {
                        // Show tab
                        setTabIndex(0);
                    }
                } else presenter.showError(response.failed());

                presenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void setTabIndex(int index) {
        // Example: with selectedIndex 2, setTabIndex(0) unchecks item 2, checks item 0, refreshes
        // both rows and shows item 0's children.
        if (selectedIndex == index) {
            return;
        }

        if (selectedIndex != -1) {
            // Set last selected tab
            categories.get(selectedIndex).setChecked(false);
            presenter.notifyCategoryChanged(selectedIndex);
        }

        // Set current selected tab
        selectedIndex = index;
        categories.get(selectedIndex).setChecked(true);
        presenter.notifyCategoryChanged(selectedIndex);

        // Get children
        List<GoodsCategory> categories = this.categories.get(index).getChildren();
        presenter.showSubCategories(categories);
    }

    @Override
    public void selectSubCategory(int index) {
        // Needs a selected top-level index; the child index is the row position from the right
        // list.
        finishWithResult(categories.get(selectedIndex).getChildren().get(index));
    }

    public final void finishWithResult(GoodsCategory category) {
        Intent intent = new Intent();
        intent.putExtra("KEY_OBJECT", category);
        intent.putExtra("KEY_INTEGER", type);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}
