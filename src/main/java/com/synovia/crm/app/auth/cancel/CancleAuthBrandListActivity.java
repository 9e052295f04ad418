/*
 * Lists a store's brands so the user can pick which ones to cancel, then sends the picked brands
 * to the next step. onCreate reads the store id from the intent and calls loadBrands. The response
 * fills brands and sets totalCount to the number of brands with access status 2 or 4. Row taps
 * arrive through setItemChecked and the select-all box through checkAll, and both change the
 * checked flags on the same Brand objects that next later scans. next opens one of two routes for
 * a result, and onActivityResult closes this screen once that route returns RESULT_OK.
 */
package com.synovia.crm.app.auth.cancel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.crm.R;
import com.synovia.crm.app.auth.entity.Brand;
import com.synovia.http.MessageCallback;

import app.base.BaseActivity;
import app.entity.ApiUrls;
import app.auth.cancel.view.CancelAuthAccountView;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CancleAuthBrandListActivity extends BaseActivity implements CancelAuthAccountView {

    private CancelAuthBrandListView brandListView;

    private String storeId;
    private List<Brand> brands;
    /**
     * totalCount is the number of brands with access status 2 or 4 from the last load;
     * checkedCount is recounted from every brand's flag on each row tap.
     */
    private int totalCount, checkedCount;
    /**
     * Request code for both routes opened by next; onActivityResult matches on it.
     */
    private int requestCode = 1;
    /**
     * While false, checkAll(false) leaves the brand flags alone; setItemChecked turns it off only
     * around un-ticking the select-all box.
     */
    private boolean interactive = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancle_auth_brand_list);
        brandListView = new CancelAuthBrandListView(this, this);
        storeId = getIntent().getStringExtra("KEY_STORE_ID");

        brandListView.setRefreshing(true);
        // loadBrands performs the brand list request here.
        loadBrands();
    }

    /**
     * 设置是否可交互
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * 选中/取消品牌
     */
    @Override
    public void setItemChecked(int position, boolean isChecked) {
        // The count is rebuilt from every brand's flag rather than adjusted by one, so it stays
        // right however the flags were changed before.
        checkedCount = 0;
        if (CollectionUtils.isEmpty(brands)) {
            return;
        }
        // 选中/取消品牌
        brands.get(position).setChecked(isChecked);
        // 计算品牌选中总数量
        for (Brand brand : brands) {
            if (brand.isChecked()) {
                checkedCount++;
            }
        }
        // 同步全选状态
        if (isChecked && checkedCount == totalCount) {
            // Example: 3 brands have status 2 or 4; ticking the last of them makes checkedCount 3,
            // equal to totalCount, so the select-all box is ticked. Un-ticking any one of them
            // goes to the else branch instead.
            brandListView.setAllChecked(true);
        } else if (brandListView.isAllChecked()) {
            // Un-ticking select-all here must not clear the other brands, so interactive is off
            // for this call; a checkAll(false) reached in between returns without touching the
            // flags.
            setInteractive(false);
            brandListView.setAllChecked(false);
            setInteractive(true);
        }
        brandListView.showSelectedNum(checkedCount);
    }

    /**
     * 全选/取消全选
     */
    @Override
    public void checkAll(boolean isChecked) {
        if (CollectionUtils.isEmpty(brands)) {
            return;
        }
        if (isChecked) {
            for (Brand brand : brands) {
                // Only brands with status 2 or 4 are ticked, the same rule that counts totalCount,
                // so the number shown below matches the ticked brands.
                if (brand.getAccessStatus() == 2 || brand.getAccessStatus() == 4) {
                    brand.setChecked(true);
                }
            }
            brandListView.showSelectedNum(totalCount);
        } else if (interactive) {
            checkedCount = 0;
            for (Brand brand : brands) {
                brand.setChecked(false);
            }
            brandListView.showSelectedNum(0);
        }
        brandListView.showBrands(brands);
    }

    @Override
    public void loadBrands() {
        UrlRequest.Api builder = Kalle.get(ApiUrls.URL_SHOP_BRAND_LIST);
        builder.param("shop_id", storeId);
        ((SimpleUrlRequest.Api) builder).perform(new MessageCallback<List<Brand>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<Brand>, String> response) {
                brandListView.setRefreshing(false);
                if (response.isSucceed()) {
                    // Counts are reset before the new list replaces the old one, so flags and
                    // totals from an earlier load do not carry over.
                    totalCount = 0;
                    checkedCount = 0;
                    brands = response.succeed();
                    if (!CollectionUtils.isEmpty(brands)) {
                        // 只统计状态为 2 或 4 的品牌
                        for (Brand brand : brands) {
                            if (brand.getAccessStatus() == 2 || brand.getAccessStatus() == 4) {
                                totalCount++;
                            }
                        }
                    }
                    brandListView.showBrands(brands);
                } else {
                    brandListView.showMessage(response.failed());
                }
            }
        });
    }

    @Override
    public void next() {
        if (CollectionUtils.isEmpty(brands)) {
            return;
        }
        ArrayList<Brand> selectedBrands = new ArrayList<>();
        int selectedNum = 0;
        boolean isChecked = false;
        for (Brand brand : brands) {
            if (brand.isChecked()) {
                isChecked = true;
                selectedNum++;
                selectedBrands.add(brand);
            }
        }
        if (!isChecked) {
            brandListView.toast(getString(R.string.tip_brand_check_empty));
            return;
        }
        // selectedNum counts checked brands of any status and is compared with totalCount of
        // status 2 or 4; with 3 counted and all 3 checked the account route opens, with 2 checked
        // the brand route opens.
        if (selectedNum == totalCount) { // 全选
            Postcard postcard = ARouter.getInstance().build("/app/auth/cancel/account");
            postcard.withString("KEY_STORE_ID", storeId);
            postcard.withParcelableArrayList("KEY_OBJECT", selectedBrands);
            postcard.navigation(this, requestCode);
        } else if (isChecked) { // 不是全选但有选中
            Postcard postcard = ARouter.getInstance().build("/app/auth/cancel/brand");
            postcard.withString("KEY_STORE_ID", storeId);
            postcard.withParcelableArrayList("KEY_OBJECT", selectedBrands);
            postcard.navigation(this, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the request started by next closes this list; a cancel leaves the
        // selection in place.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

}
