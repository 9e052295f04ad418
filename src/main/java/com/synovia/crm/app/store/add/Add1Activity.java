/*
 * Acts as presenter for the first step of adding a store. It lists stores, filters them by search
 * type, keyword, area and category, and opens either a store profile or the add-store screen. The
 * setters only record filter values. Nothing is fetched until refresh runs, which sends every
 * current filter as a request for page 1 with 20 items and passes the result to Add1View. Area and
 * category lists are fetched on first use and then reused from fields.
 */
package com.synovia.crm.app.store.add;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.ApiConstants;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreArea;
import com.synovia.crm.app.store.entity.StoreCategory;
import com.synovia.crm.app.store.entity.StoreInfo;
import app.base.BaseActivity;
import com.synovia.crm.base.http.HttpCallback;
import com.synovia.crm.base.http.HttpCallback2;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.List;

/**
 * 门店列表，即新增门店第1步
 */
public class Add1Activity extends BaseActivity implements Add1Contract.Presenter {

    /**
     * Holds the position picked in the view's filter spinner; refresh maps it to the server's
     * search type.
     */
    private int searchType;

    private String provinceCode;
    private String cityCode;
    private String categoryId;
    private String keyword;
    private Add1Contract.View2 view;
    /**
     * Holds the stores from the latest successful refresh; openStoreProfile indexes into it by
     * list position.
     */
    private List<StoreInfo> storeList;
    private List<StoreArea> mAreaList;
    private List<StoreCategory> mCategoryList;
    private Page mPage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_store_add1);
        // Created after setContentView, because the view's constructor already works with widgets
        // from this layout.
        view = new Add1View(this, this);
        // 显示加载动画
        view.showLoading(true);
        // 默认显示门店列表
        refresh();
    }

    private void showSearchHint() {
        // The tip and the add button appear only after a keyword search, never for the default
        // listing.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        if (storeList != null && !storeList.isEmpty()) {
            view.showTip(getString(R.string.app_store_add_search_size));
        } else {
            view.showTip(getString(R.string.app_store_add_search_size));
        }
        view.setAddButtonVisible(true);
    }

    @Override
    public void setSearchType(int type) {
        this.searchType = type;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void refresh() {
        int type;
        // Spinner position 1 maps to type 4 and position 2 to type 5. Any other position,
        // including the initial 0, maps to type 1.
        switch (searchType) {
            case 1:
                type = 4;
                break;
            case 2:
                type = 5;
                break;
            default:
                type = 1;
                break;
        }

        // A null or empty keyword selects the plain list endpoint and anything else the search
        // endpoint. Both get the same parameters and always ask for page 1 with 20 items.
        Kalle.get(TextUtils.isEmpty(keyword) ? ApiConstants.STORE_LIST : ApiConstants.STORE_SEARCH)
                .param("search_type", type)
                .param("keyword", keyword)
                .param("province", provinceCode)
                .param("city", cityCode)
                .param("cat_id", categoryId)
                .param("page", 1)
                .param("per-page", 20)
                .perform(new HttpCallback2<ListWrapper<StoreInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<StoreInfo>, String> result) {
                        // Whether the call succeeds or fails, the loading indicator is turned off
                        // after the result is handled.
                        if (result.isSucceed()) {
                            ListWrapper<StoreInfo> listWrapper = result.succeed();
                            // Replaces the previous results entirely rather than appending to
                            // them.
                            storeList = listWrapper.getDataList();
                            mPage = listWrapper.getPage();
                            view.showStores(storeList, mPage);
                            // 搜索到门店提示和新增门店按钮
                            showSearchHint();
                        } else {
                            view.showError(result.failed());
                        }
                        // 隐藏加载动画
                        view.showLoading(false);
                    }
                });
    }

    @Override
    public void openAreaPicker() {
        // A null field means the list has not been loaded. A failed request leaves it null, so the
        // next tap tries again.
        if (mAreaList == null) {
            Kalle.get(ApiConstants.STORE_AREA)
                    .perform(new HttpCallback<List<StoreArea>>(this) {
                        @Override
                        public void onResponse(SimpleResponse<List<StoreArea>, String> result) {
                            if (result.isSucceed()) {
                                mAreaList = result.succeed();
                                view.showAreas(mAreaList);
                            } else {
                                view.showError(result.failed());
                            }
                        }
                    });
        } else {
            view.showAreas(mAreaList);
        }
    }

    /**
     * 类目选择，显示类目选择框
     */
    @Override
    public void openCategoryPicker() {
        // Uses the same load-on-first-success scheme as the area list.
        if (mCategoryList == null) {
            Kalle.get(ApiConstants.STORE_CATEGORY)
                    .perform(new HttpCallback<List<StoreCategory>>(this) {
                        @Override
                        public void onResponse(SimpleResponse<List<StoreCategory>, String> result) {
                            if (result.isSucceed()) {
                                mCategoryList = result.succeed();
                                view.showCategories(mCategoryList);
                            } else {
                                view.showError(result.failed());
                            }
                        }
                    });
        } else {
            view.showCategories(mCategoryList);
        }
    }


    @Override
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    @Override
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void openStoreProfile(int position) {
        // The position comes from a list click, so it must index the storeList from the latest
        // refresh.
        ARouter.getInstance()
                .build("/app/store/profile")
                .withString("KEY_STORE_ID", storeList.get(position).getId())
                .navigation();
    }

    @Override
    public void openAddStore() {
        // Passes the current keyword, which may be null, to the add screen. This screen then
        // finishes, so going back from there skips this list.
        ARouter.getInstance()
                .build("/app/store/add")
                .withString("KEY_STRING", keyword)
                .navigation();
        finish();
    }
}
