/*
 * Lists a store's goods with paging, a type filter and per-type counts, and lets the user add,
 * edit, delete or open an item. onCreate builds the ListView presenter, injects storeId and calls
 * loadData. loadData fetches page 1 of 20 items and, in a separate request, the counts. loadMore
 * appends the next page to the same goodsList the adapter holds. Add, edit and delete first pass
 * StoreAuthHelper.checkShop. Results from add and edit return through onActivityResult, which
 * reloads from page 1 and sets this screen's result to OK.
 */
package com.synovia.crm.app.store.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import app.entity.ApiUrls;
import app.store.auth.StoreAuthHelper;
import store.goods.GoodsCountPresenter;
import store.goods.GoodsCountView;
import app.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.crm.app.store.entity.GoodsCount;
import com.synovia.http.DialogCallback;
import com.synovia.http.MessageCallback;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;

import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.Kalle;

import java.util.List;

public class ListActivity extends BaseActivity implements GoodsCountView {

    private GoodsCountPresenter presenter;

    /**
     * The adapter holds this same list through showGoods, so changes made here appear once the
     * presenter notifies it. Row positions from the list view index into this list.
     */
    private List<GoodsInfo> goodsList;

    /**
     * Paging info of the last page loaded; loadMore requests its current page plus one.
     */
    private Page page;

    /**
     * Null means all types. It is set by setType before a reload.
     */
    public String type;

    @Autowired(name = "KEY_STORE_ID")
    public String storeId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        presenter = new ListView(this, this);
        ARouter.getInstance().inject(this);
        // The spinner is turned on here and turned off in the list callback.
        presenter.setRefreshing(true);
        loadData();
    }

    @Override
    public void loadData() {
        // Pull-to-refresh and filter changes also come through here. It requests page 1 and
        // replaces goodsList, so pages loaded earlier are dropped.
        Kalle.get(ApiUrls.STORE_GOODS)
                .param("shop_id", storeId)
                .param("type", type)
                .param("page", 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<GoodsInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<GoodsInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<GoodsInfo> wrapper = response.succeed();
                            goodsList = wrapper.getDataList();
                            page = wrapper.getPage();
                            presenter.showGoods(goodsList, page);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Stopped after both success and failure.
                        presenter.setRefreshing(false);
                    }
                });

        // The counts are fetched separately and without the type filter, so the three tab totals
        // do not change with the selected tab. A failed response leaves the labels as they were.
        Kalle.get(ApiUrls.STORE_GOODS_COUNT)
                .param("shop_id", storeId)
                .perform(new MessageCallback<GoodsCount>(this) {
                    @Override
                    public void onResponse(SimpleResponse<GoodsCount, String> response) {
                        if (response.isSucceed()) {
                            GoodsCount goodsCount = response.succeed();
                            presenter.showCount(goodsCount);
                        }
                    }
                });
    }

    @Override
    public void loadMore() {
        Kalle.get(ApiUrls.STORE_GOODS)
                .param("shop_id", storeId)
                .param("type", type)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .tag(this)
                .perform(new MessageCallback<ListWrapper<GoodsInfo>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<ListWrapper<GoodsInfo>, String> response) {
                        if (response.isSucceed()) {
                            ListWrapper<GoodsInfo> wrapper = response.succeed();
                            List<GoodsInfo> dataList = wrapper.getDataList();
                            // An empty page leaves both goodsList and page unchanged, so the next
                            // loadMore requests the same page number again.
                            if (dataList != null && !dataList.isEmpty()) {
                                goodsList.addAll(dataList);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showMessage(response.failed());
                        }
                        // Called after failure too, so the load-more footer is finished in every
                        // case. The more-pages decision uses whatever page is now stored.
                        presenter.showPage(page);
                    }
                });
    }

    @Override
    public void setType(String type) {
        // Only stores the filter; the caller must call loadData for it to take effect.
        this.type = type;
    }

    @Override
    public void addGoods() {
        // Navigation runs only in the callback, after checkShop passes. Request code 1 marks this
        // as an add in onActivityResult.
        StoreAuthHelper.getInstance().checkShop(this, storeId, () -> {
            ARouter.getInstance().build("/app/store/goods/add")
                    .withString("KEY_STORE_ID", storeId)
                    .navigation(this, 1);
        });
    }

    @Override
    public void openGoodsDetails(int index) {
        ARouter.getInstance().build("/app/store/goods/details")
                .withString("KEY_GOODS_ID", goodsList.get(index).getId())
                .navigation();
    }

    @Override
    public void editGoods(int index) {
        StoreAuthHelper.getInstance().checkShop(this, storeId, () -> {
            GoodsInfo goodsInfo = goodsList.get(index);
            // The item is passed as a Parcelable to the same add screen, and request code 2 marks
            // this as an edit.
            ARouter.getInstance().build("/app/store/goods/add")
                    .withParcelable("KEY_GOODS", goodsInfo)
                    .withString("KEY_STORE_ID", storeId)
                    .navigation(this, 2);
        });
    }

    @Override
    public void removeGoods(int index) {
        StoreAuthHelper.getInstance().checkShop(this, storeId, () -> deleteGoods(index));
    }

    /**
     * Deletes on the server by id. The local row is dropped only in the success branch, so a
     * failed delete leaves the list as it was.
     */
    private void deleteGoods(int index) {
        GoodsInfo goodsInfo = goodsList.get(index);
        Kalle.delete(ApiUrls.STORE_GOODS)
                .path(goodsInfo.getId())
                .perform(new DialogCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> response) {
                        if (response.isSucceed()) {
                            // Removing from the list before notifying keeps the adapter's item
                            // count consistent with the removal event.
                            goodsList.remove(index);
                            presenter.notifyGoodsRemoved(index);
                            presenter.showMessage(R.string.tip_delete_success);
                        } else {
                            presenter.showMessage(response.failed());
                        }
                    }
                });
    }

    // Request code 1 adds goods, 2 edits goods.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // After an add, the list reloads from page 1, however many rows are shown.
                    presenter.setRefreshing(true);
                    loadData();
                    // An OK result tells the screen that opened this list that the goods have
                    // changed.
                    setResult(Activity.RESULT_OK);
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.setRefreshing(true);
                    loadData();
                    setResult(Activity.RESULT_OK);
                }
                break;
        }
    }
}
