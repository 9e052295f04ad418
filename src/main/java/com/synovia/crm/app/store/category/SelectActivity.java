/*
 * Lets the user pick second-level store categories, up to a maximum count, from a two-column list
 * of parents and their children. On create it injects the preselected list and the limit, then
 * loads every category together with its children. A successful response resets the selection,
 * drops a leading entry whose id is "0", checks the children whose ids match preselected ones, and
 * opens the first parent. Toggling a child updates the shared selected list, and confirming
 * returns that list as the result.
 */
package com.synovia.crm.app.store.category;

import com.synovia.crm.R;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.app.store.entity.StoreCategory;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.store.category.StoreCategoryPresenter;
import app.store.category.StoreCategoryView;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品分类.
 */

public class SelectActivity extends BaseActivity implements StoreCategoryView {

    public List<StoreCategory> preselected;

    /**
     * With a value of 0, every attempt to check a child is refused.
     */
    public int maxCount;

    public StoreCategoryPresenter presenter;

    /**
     * 一级分类.
     */
    public List<StoreCategory> categories;

    /**
     * 选中分类，全部分类.
     */
    public ArrayList<StoreCategory> selected;

    /**
     * 当前试图显示的一级分类.
     */
    public int currentIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_select_type);

        presenter = new SelectView(this, this);

        // Must come before loadCategories, because the response handler reads preselected.
        ARouter.getInstance().inject(this);

        presenter.setLoading(true);

        loadCategories();
    }

    /**
     * 加载商品类别.
     */
    @Override
    public void loadCategories() {
        Kalle.get(ApiUrls.STORE_CATEGORY_LIST)
                .param("children", 1)
                .tag(this)
                .perform(new MessageCallback<List<StoreCategory>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<StoreCategory>, String> response) {
                        if (response.isSucceed()) {
                            // 新数据需要重新选择一级分类
                            currentIndex = -1;
                            // selected is rebuilt on every successful load, so a refresh drops any
                            // choice that was not in preselected.
                            selected = new ArrayList<>();
                            categories = response.succeed();
                            if (categories != null && !categories.isEmpty()) {
                                // 如果第一个的 id 是 0，那就删除
                                if ("0".equals(categories.get(0).getId())) {
                                    categories.remove(0);
                                }
                                // 显示选中的分类
                                if (preselected != null && !preselected.isEmpty()) {
                                    for (StoreCategory parent : categories) {
                                        for (StoreCategory child : parent.getChildren()) {
                                            for (StoreCategory c : preselected) {
                                                if (c.getId().equals(child.getId())) {
                                                    child.setChecked(true);
                                                    // The child from the loaded list is stored, not the
                                                    // preselected object, so checkChild can later find
                                                    // and remove this same instance.
                                                    selected.add(child);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            presenter.showCategories(categories);
                            // 加载二级分类
                            if (categories != null && !categories.isEmpty()) {
                                // currentIndex was just reset to -1, so the check in
                                // onCategoryClick passes and the first parent's children are
                                // shown.
                                onCategoryClick(0);
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Runs after both success and failure, so the refresh spinner stops either
                        // way.
                        presenter.setLoading(false);
                    }
                });
    }

    /**
     * 点击了一级分类.
     *
     * @param position 一级分类的索引.
     */
    @Override
    public void onCategoryClick(int position) {
        // Clicking the parent that is already open does nothing. Example: with index 0 open,
        // clicking 2 unchecks and redraws parent 0, checks and redraws parent 2, and then shows
        // its children.
        if (currentIndex != position) {
            if (currentIndex != -1) {
                categories.get(currentIndex).setChecked(false);
                presenter.notifyCategoryChanged(currentIndex);
            }
            currentIndex = position;
            // 显示到一级分类上
            categories.get(currentIndex).setChecked(true);
            presenter.notifyCategoryChanged(currentIndex);
            // 显示二级分类
            List<StoreCategory> categories = this.categories.get(position).getChildren();
            presenter.showChildCategories(categories);
        }
    }

    /**
     * 选中完成.
     */
    @Override
    public void onConfirm() {
        if (selected == null || selected.isEmpty()) {
            presenter.showMessage(R.string.category_select_message);
        } else {
            Intent intent = new Intent();
            // The ArrayList is passed as a Serializable extra, under the same key the caller used
            // for the preselected list.
            intent.putExtra("KEY_OBJECT", selected);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 选中或取消选中二级分类，超过最大数量时恢复该项.
     */
    @Override
    public void checkChild(int position, boolean isChecked) {
        // Example: with maxCount 3 and three children already chosen, checking a fourth shows the
        // limit message and redraws that row. bind then resets the box to unchecked without
        // reporting the change again. Unchecking is never refused.
        if (isChecked && selected.size() >= maxCount) {
            presenter.showMessage(getString(R.string.category_select_string, maxCount));
            presenter.notifyChildChanged(position);
        } else {
            // position indexes the children of the open parent, so currentIndex must point at a
            // valid parent here.
            StoreCategory category = categories.get(currentIndex).getChildren().get(position);
            category.setChecked(isChecked);
            if (isChecked) {
                if (!selected.contains(category)) {
                    selected.add(category);
                }
            } else {
                if (selected.contains(category)) {
                    selected.remove(category);
                }
            }
        }
    }
}
