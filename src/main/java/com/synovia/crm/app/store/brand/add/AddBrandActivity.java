/*
 * Lets the user pick brands for each category and then returns the whole category list to the
 * caller. onCreate injects the categories extra, then either shows it or fetches it with
 * loadCategories. The AddBrandView presenter draws the list and passes row taps back as
 * openBrandChooser and removeBrand. openBrandChooser starts the chooser with request code 1, and
 * onActivityResult writes its reply into the same shared categories list before asking the view to
 * redraw. onConfirm checks that at least one category has a brand, then returns the list as
 * KEY_DATA with RESULT_OK.
 */
package com.synovia.crm.app.store.brand.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.choose.CategoryPresenter;
import app.store.choose.CategoryView2;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.Brand;
import com.synovia.crm.app.store.entity.Category;
import com.synovia.http.DialogCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.Request;

import java.util.ArrayList;

public class AddBrandActivity extends BaseActivity implements CategoryView2 {

    public ArrayList<Category> categories;

    public CategoryPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the emptiness check below, because it is what fills
        // categories from the launch Intent.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // Set the layout View
        setContentView(R.layout.store_activity_brand);
        // Initialize Presenter
        presenter = new AddBrandView(this, this);
        // Load categories
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(categories)) {
            loadCategories();
        } else {
            presenter.showCategories(categories);
        }
    }

    public void loadCategories() {
        Request.Api request = Kalle.get(ApiUrls.CATEGORY_LIST);
        // The request is tagged with this activity, and the reply arrives in a DialogCallback
        // built on this activity.
        request.tag(this);
        ((SimpleUrlRequest.Api) request).perform(new DialogCallback<ArrayList<Category>>(this) {

            @Override
            public void onResponse(SimpleResponse<ArrayList<Category>, String> response) {
                // On success the fetched list becomes categories, so later removals and chooser
                // replies change the same list the adapter shows.
                if (response.isSucceed()) {
                    categories = response.succeed();
                    presenter.showCategories(categories);
                } else {
                    presenter.showError(response.failed());
                }
            }
        });
    }

    /**
     * Handles the reply from the brand chooser that openBrandChooser starts with request code 1.
     * The category at KEY_POSITION gets a new list holding the chosen brands, then the new brand
     * if there is one. A missing list or brand is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            ArrayList<Brand> chooseList = data.getParcelableArrayListExtra("KEY_LIST");
            Brand newBrand = data.getParcelableExtra("KEY_DATA");
            int position = data.getIntExtra("KEY_POSITION", -1);

            // position is the index that openBrandChooser sent as KEY_POSITION, so the reply lands
            // on the category the user tapped.
            Category category = categories.get(position);
            // The old list is dropped, so the reply fully replaces what the category held. For
            // example, 5 old brands and a reply of 2 chosen plus 1 new leave 3.
            ArrayList<Brand> brands = new ArrayList<>();
            if (chooseList != null) {
                brands.addAll(chooseList);
            }
            if (newBrand != null) {
                brands.add(newBrand);
            }
            category.setBrandList(brands);
            presenter.notifyCategoriesChanged();
        }
    }

    @Override
    public void removeBrand(int groupPosition, int childPosition) {
        // The indices come from the tapped child row. The brand is removed in place and the
        // adapter is told to redraw, because the adapter reads this same list.
        categories.get(groupPosition).getBrandList().remove(childPosition);
        presenter.notifyCategoriesChanged();
    }

    @Override
    public void onConfirm() {
        // validateBrands returns true when the list is not acceptable and has already shown a
        // hint, so in that case nothing goes back to the caller.
        if (validateBrands()) return;
        Intent intent = new Intent();
        // The whole list is returned, including categories that have no brands.
        intent.putParcelableArrayListExtra("KEY_DATA", categories);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void openBrandChooser(int index) {
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(categories)) return;
        ArrayList<Brand> chooseList = categories.get(index).getBrandList();
        // 大于等于20
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(chooseList)) {
            // For example, a category holding 20 brands shows the limit message and the chooser
            // does not open; at 19 brands it opens.
            if (chooseList.size() >= 20) {
                presenter.showMessage(R.string.store_brand_limit);
                return;
            }
        }
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/store/brand/choose");
        // The chooser gets the category id, its current brands and its index. The index comes back
        // as KEY_POSITION so onActivityResult knows which category to update.
        postcard.withString("KEY_STRING", categories.get(index).getId());
        postcard.withParcelableArrayList("KEY_DATA", categories.get(index).getBrandList());
        postcard.withInt("KEY_POSITION", index);
        // Request code 1 is the code onActivityResult checks for.
        postcard.navigation(this, 1);
    }

    /**
     * Returns true after showing a hint when the list is empty or no category has any brand.
     * Returns false as soon as one category has at least one brand. For example, category A with
     * no brands and category B with two brands give false at B.
     */
    public final boolean validateBrands() {
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(categories)) {
            presenter.showMessage(R.string.store_brand_choose);
            return true;
        } else {
            // categories 不为空
            for (Category category : categories) {
                if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(category.getBrandList())) return false;
            }
            presenter.showMessage(R.string.store_brand_choose);
            return true;
        }
    }
}
