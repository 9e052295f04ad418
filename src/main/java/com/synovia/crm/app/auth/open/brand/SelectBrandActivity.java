/*
 * Lets the user choose which brands to attach to one dot. It loads the store's brands for that
 * dot, pre-checks the ones passed in, and keeps a selected count and the select-all box in step
 * with the checks. SelectBrandView renders the list and calls toggleBrand, selectAllBrands and
 * confirmSelection. confirmSelection returns the checked, selectable brands with the original row
 * index. brands, selectableCount and the checked flags on each Brand are the shared state these
 * methods read and change.
 */
package com.synovia.crm.app.auth.open.brand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.http.DialogCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.auth.presenter.BrandListPresenter;
import app.auth.presenter.BrandListView;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectBrandActivity extends BaseActivity implements BrandListView {

    public String storeId;

    /**
     * Row index of the dot in AddAuthActivity. It is sent back unchanged so the result lands on
     * the right dot.
     */
    public int position;

    /**
     * The dot's current brands. They are used only to pre-check matching server brands.
     */
    public ArrayList<Brand> selectedBrands;

    public String dotId;

    public BrandListPresenter presenter;
    public List<Brand> brands;

    /**
     * Number of brands that can be changed. It is recomputed on each load and compared against the
     * checked count.
     */
    public int selectableCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_select_brand);

        presenter = new SelectBrandView(this, this);
        loadBrands();
    }

    public void loadBrands() {
        Kalle.get(ApiUrls.BRAND_LIST)
                .param("shop_id", storeId)
                .param("dot_id", dotId)
                .tag(this)
                .perform(new DialogCallback<List<Brand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<Brand>, String> response) {
                        // Order matters: the brands are marked first, so the count and the
                        // select-all state include the pre-checked ones. Then they are handed to
                        // the adapter.
                        if (response.isSucceed()) {
                            brands = response.succeed();
                            markSelected();
                            countSelectable(brands);
                            updateSelection();
                            presenter.setBrands(brands);
                        }
                    }
                });
    }

    /**
     * 标记选中
     */
    public final void markSelected() {
        if (CollectionUtils.isNotEmpty(selectedBrands)) {
            for (Brand brand : selectedBrands) {
                for (Brand remoteBrand : brands) {
                    // A brand counts as already chosen only when both its brandId and supplierId
                    // match. A brandId match alone is not enough.
                    if (TextUtils.equals(remoteBrand.getBrandId(), brand.getBrandId())
                            && TextUtils.equals(remoteBrand.getSupplierId(), brand.getSupplierId())) {
                        remoteBrand.setChecked(true);
                    }
                }
            }
        }
    }

    @Override
    public void toggleBrand(int position) {
        Brand brand = brands.get(position);
        brand.setChecked(!brand.isChecked());
        updateSelection();
    }

    /**
     * 更新选中信息
     */
    public final void updateSelection() {
        int selection = 0;
        for (Brand brand : brands) {
            // Checked brands that cannot be changed are not counted. Example: 3 checked, one of
            // them with accessStatus 1, gives 2.
            if (brand.isChecked() && isSelectable(brand)) ++selection;
        }
        presenter.setSelectedCount(selection);
        // When nothing is selectable, 0 equals 0 and the select-all box is shown checked.
        presenter.setAllSelected(selection == selectableCount);
    }

    @Override
    public void selectAllBrands(boolean checked) {
        if (CollectionUtils.isEmpty(brands)) return;
        for (Brand brand : brands) {
            if (isSelectable(brand)) brand.setChecked(checked);
        }
        // The count is set straight from selectableCount instead of being recounted, because every
        // selectable brand now has the same flag.
        presenter.setSelectedCount(checked ? selectableCount : 0);
        presenter.refreshBrands();
    }

    @Override
    public void confirmSelection() {
        ArrayList<Brand> selection = new ArrayList<>();
        // With no brands loaded, it returns without a result and the screen stays open.
        if (CollectionUtils.isEmpty(brands)) return;
        for (Brand brand : brands) {
            if (isSelectable(brand) && brand.isChecked()) selection.add(brand);
        }

        Intent intent = new Intent();
        // Stored as a parcelable list, which AddAuthActivity reads with
        // getParcelableArrayListExtra for request code 3.
        intent.putParcelableArrayListExtra("KEY_DATA", selection);
        intent.putExtra("KEY_INTEGER", position);

        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 计算可选择的品牌数
     */
    public final void countSelectable(List<Brand> brands) {
        selectableCount = 0;
        for (Brand brand : brands) {
            if (isSelectable(brand)) ++selectableCount;
        }
    }

    /**
     * 是否可选中
     */
    public final boolean isSelectable(Brand brand) {
        // This matches the rows BrandViewHolder leaves enabled: dotStatus 0 and accessStatus other
        // than 1.
        return brand.getDotStatus() == 0 && brand.getAccessStatus() != 1;
    }

}
