/*
 * Lets the user pick goods categories from a server list and returns the picks as the activity
 * result. onCreate builds the SelectView, injects maxCount and the earlier picks, and then loads
 * the list, whose response marks earlier picks as checked. Row checks come back into
 * toggleCategory, which keeps the shared selectedCategories within maxCount, and submitSelection
 * returns that list. With a maxCount of 1, the confirm item is hidden and each accepted check
 * submits at once.
 */
package com.synovia.crm.app.goods.category.parent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.goods.category.CategoryEditView;
import app.goods.category.CategoryPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;
import com.synovia.http.MessageCallback;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends BaseActivity implements CategoryEditView {

    @Autowired(name = "KEY_INTEGER")
    int maxCount = 1;

    @Autowired(name = "KEY_OBJECT")
    ArrayList<GoodsCategory> savedCategories;

    /**
     * Latest list from the server. The adapter shows these same objects, so the positions given to
     * toggleCategory index into this list.
     */
    private List<GoodsCategory> categories;

    /**
     * Checked categories in the order they were checked; maxCount limits its size.
     */
    private ArrayList<GoodsCategory> selectedCategories = new ArrayList<>();

    private CategoryPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_category_parent);
        presenter = new SelectView(this, this);
        // Injection has to run before maxCount is read below; until then maxCount holds its
        // default of 1.
        ARouter.getInstance().inject(this);
        if (maxCount == 1) {
            presenter.setConfirmVisible(false);
        }
        presenter.setRefreshing(true);
        loadCategories();
    }

    @Override
    public void loadCategories() {
        Kalle.get(ApiUrls.GOODS_CATEGORY_LIST).perform(new MessageCallback<List<GoodsCategory>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<GoodsCategory>, String> response) {
                if (response.isSucceed()) {
                    //记录从服务器拿到的最新列表
                    categories = response.succeed();
                    // Rebuilt on every load so it holds only objects from the new list, which are
                    // the ones the adapter shows and toggleCategory flips and removes.
                    selectedCategories = new ArrayList<>();
                    //如果保存分类不为空,同步以选状态
                    if (categories != null && savedCategories != null && savedCategories.size() > 0) {
                        String savedId = null;
                        String tmpId = null;
                        for (GoodsCategory savedCategory : savedCategories) {
                            savedId = savedCategory.getId();
                            for (GoodsCategory category : categories) {
                                tmpId = category.getId();
                                // An empty saved id never matches anything, and break stops at the
                                // first category with the same id.
                                if (!TextUtils.isEmpty(savedId) && savedId.equals(tmpId)) {
                                    category.setChecked(true);
                                    //更新带回来的列表
                                    selectedCategories.add(category);
                                    break;
                                }
                            }
                        }
                    }
                    presenter.showCategories(categories);
                } else {
                    presenter.showMessage(response.failed());
                }
                presenter.setRefreshing(false);
            }
        });
    }

    /**
     * Called with the row's position after its CheckBox has already changed on screen. For
     * example, with maxCount 3 and three picks, tapping a fourth unchecked row shows the limit
     * message. notifyCategoryChanged then rebinds that row from the unchanged model, so the box
     * becomes unchecked again. Unchecking a picked row is never refused.
     */
    @Override
    public void toggleCategory(int position) {
        //将当前check状态反转就是当前操作的动机
        GoodsCategory category = categories.get(position);
        //如果是选中状态,就直接更新
        //如果是未选中状态,先判断选中数量
        //如果已经达到最大选中数量
        if (!category.isChecked() && selectedCategories.size() >= maxCount) {
            //告诉用户最大选中数量
            presenter.showMessage(getString(R.string.goods_limit_category, maxCount));
            //将checkable更新为未选中状态,这里不让执行其他操作,告诉用户前面已经无效
            presenter.notifyCategoryChanged(position);
            return;
        }
        //用户操作成功
        category.setChecked(!category.isChecked());
        //保存已选列表
        if (category.isChecked()) {
            if (!selectedCategories.contains(category)) {
                selectedCategories.add(category);
            }
        } else {
            if (selectedCategories.contains(category)) {
                selectedCategories.remove(category);
            }
        }
        //如果不支持多选,开启响应操作
        if (maxCount == 1) {
            // With single choice, an accepted check submits and finishes. Unchecking the only pick
            // leaves the list empty, so submitSelection shows the empty message instead.
            submitSelection();
        }
    }

    @Override
    public void submitSelection() {
        // Nothing is returned until at least one category is picked.
        if (selectedCategories.isEmpty()) {
            presenter.showMessage(R.string.str_select_empty);
        } else {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("KEY_OBJECT", selectedCategories);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
