/*
 * Lets the user pick brands from a paged server list and returns the picks to the caller. onCreate
 * injects the route extras. loadFirstPage and loadNextPage fetch 20 brands per page, check each
 * brand whose id matches one in initialBrands, and add it to selectedBrands. setSelectedIndex
 * toggles a brand on tap within the maxSelect limit. showEmpty either warns that nothing is chosen
 * or returns selectedBrands as the result and finishes. brands, page and selectedBrands are shared
 * across all these calls.
 */
package com.synovia.crm.app.goods.brand;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.goods.brand.BrandPresenter;
import app.goods.brand.BrandView;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌选择页
 */
public class SelectActivity extends BaseActivity implements BrandView {

    /**
     * This is the upper bound on selectedBrands.size(). A value of 1 makes the screen
     * single-choice. If KEY_INTEGER is absent it stays 0, and every tap on an unchecked brand is
     * refused.
     */
    public int maxSelect;

    public ArrayList<GoodsBrand> initialBrands;

    public List<GoodsBrand> brands;

    /**
     * Paging state from the last non-empty response. loadNextPage reads it, so it depends on
     * loadFirstPage having succeeded first.
     */
    public Page page;

    public ArrayList<GoodsBrand> selectedBrands = new ArrayList<>();

    public BrandPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_item);
        presenter = new SelectView(this, this);
        // 注入路由参数
        ARouter.getInstance().inject(this);
        // This check must follow inject, because inject is what sets maxSelect from the Intent.
        if (maxSelect == 1) {
            presenter.setConfirmVisible(false);
        }
        presenter.setRefreshing(true);
        loadFirstPage();
    }

    @Override
    public void loadFirstPage() {
        Kalle.get(ApiUrls.GOODS_BRAND_LIST)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<GoodsBrand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<GoodsBrand>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<GoodsBrand> data = response.succeed();

                            brands = data.getDataList();
                            // The selection is rebuilt from initialBrands on every first-page
                            // load, so a refresh drops any checks the user made that are not in
                            // initialBrands.
                            selectedBrands.clear();
                            page = data.getPage();
                            if (brands != null) {
                                if (initialBrands != null) {
                                    for (GoodsBrand initialBrand : initialBrands) {
                                        String oId = initialBrand.getId();
                                        for (GoodsBrand brand : brands) {
                                            String nId = brand.getId();
                                            // An initial brand with a null or empty id never
                                            // matches. The break stops at the first brand with
                                            // that id, so each initial brand checks at most one
                                            // brand per page.
                                            if (!TextUtils.isEmpty(oId) && oId.equals(nId)) {
                                                brand.setChecked(true);
                                                selectedBrands.add(brand);
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            presenter.showBrands(brands, page);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void loadNextPage() {
        // Requests the page after the last one stored: a current page of 2 requests page 3.
        Kalle.get(ApiUrls.GOODS_BRAND_LIST)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .perform(new MessageCallback<ListWrapper<GoodsBrand>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<GoodsBrand>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<GoodsBrand> data = response.succeed();
                            List<GoodsBrand> list = data.getDataList();
                            // A null or empty list leaves brands and page as they were, but
                            // handlePage still runs with the old page.
                            if (list != null && !list.isEmpty()) {
                                if (initialBrands != null && initialBrands.size() > 0) {
                                    for (GoodsBrand initialBrand : initialBrands) {
                                        String oId = initialBrand.getId();
                                        for (GoodsBrand brand : list) {
                                            String nId = brand.getId();
                                            if (!TextUtils.isEmpty(oId) && oId.equals(nId)) {
                                                brand.setChecked(true);
                                                selectedBrands.add(brand);
                                                break;
                                            }
                                        }
                                    }
                                }
                                brands.addAll(list);
                                page = data.getPage();
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        presenter.handlePage(page);
                    }
                });
    }

    /**
     * Returns selectedBrands under KEY_OBJECT as a Parcelable list with RESULT_OK. With nothing
     * selected it only shows a hint and the screen stays open.
     */
    @Override
    public void showEmpty() {
        if (selectedBrands.isEmpty()) {
            presenter.showMessage(R.string.msg_select_example);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra("KEY_OBJECT", selectedBrands);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        // Once maxSelect brands are selected, a tap on an unchecked brand is not applied. It is
        // passed to notifyBrandChanged instead.
        if (!brands.get(selectedIndex).isChecked()
                && selectedBrands.size() >= maxSelect) {
            presenter.showMessage(getString(R.string.msg_more_select, maxSelect));
            presenter.notifyBrandChanged(selectedIndex);
        } else {
            // A tap below the limit, or on a checked brand, flips its flag. The contains checks
            // keep repeats out of selectedBrands and skip removing a brand that is absent.
            GoodsBrand brand = brands.get(selectedIndex);
            brand.setChecked(!brand.isChecked());
            if (brand.isChecked()) {
                if (!selectedBrands.contains(brand)) {
                    selectedBrands.add(brand);
                }
            } else {
                if (selectedBrands.contains(brand)) {
                    selectedBrands.remove(brand);
                }
            }
            // With maxSelect 1, checking a brand returns the result at once. Unchecking the only
            // selected brand leaves the list empty, so showEmpty shows the hint instead. If one
            // brand was preset, a tap on another is refused by the limit until the preset one is
            // unchecked.
            if (maxSelect == 1) {
                showEmpty();
            }
        }
    }
}
