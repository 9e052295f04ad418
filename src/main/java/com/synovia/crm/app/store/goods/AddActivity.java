/*
 * Runs the screen that adds or edits one goods item of a store. It owns the GoodsInfo being edited
 * and the store id, while AddView shows the fields and sends clicks back through the StoreEditView
 * methods. Category and brand come back from picker screens through onActivityResult with request
 * codes 1 and 2. Images pass through the album picker and an upload step. saveGoods sends
 * everything to the server, then opens the details screen and closes this one.
 */
package com.synovia.crm.app.store.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.GoodsInfo;
import com.synovia.crm.app.goods.brand.entity.GoodsBrand;
import com.synovia.crm.app.goods.category.entity.GoodsCategory;
import com.synovia.http.DialogCallback;
import com.yanzhenjie.album.AlbumFile;

import app.entity.ApiUrls;
import store.goods.GoodsSelectPresenter;
import store.goods.StoreEditView;
import app.base.BaseActivity;
import app.viewutil.AlbumWidgetFactory;
import app.upload2.UploadManager;
import app.util.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class AddActivity extends BaseActivity implements StoreEditView {

    @Autowired(name = "KEY_GOODS")
    public GoodsInfo goodsInfo;

    @Autowired(name = "KEY_STORE_ID")
    public String storeId;

    /**
     * Holds the AddView instance; every display call and error message goes through it.
     */
    public GoodsSelectPresenter mView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_goods_edit);
        mView = new AddView(this, this);
        // Must run before the goodsInfo check, because it sets goodsInfo and storeId from the
        // Intent extras; a null goodsInfo afterwards means add mode.
        ARouter.getInstance().inject(this);
        if (goodsInfo == null) {
            // 添加
            mView.setTitle(R.string.title_store_goods_add);
            // A fresh GoodsInfo lets later setters and saveGoods run without null checks;
            // saveGoods sends a POST while its id is empty.
            goodsInfo = new GoodsInfo();
        } else {
            // 修改
            mView.setTitle(R.string.title_store_goods_update);
            mView.showGoodsInfo(goodsInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is the category picker started in selectCategory, and 2 is the brand picker
        // started in selectBrand. Other codes are ignored, and a cancelled result leaves goodsInfo
        // unchanged.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    GoodsCategory goodsCategory = data.getParcelableExtra("KEY_OBJECT");
                    // The picker's integer is shifted by one before it is stored: 0 becomes type
                    // 1, and a missing extra also defaults to 0 and so to 1.
                    int type = data.getIntExtra("KEY_INTEGER", 0) + 1;
                    goodsInfo.setType(type);
                    goodsInfo.setCateId(goodsCategory.getId());
                    goodsInfo.setCateName(goodsCategory.getName());
                    mView.showCategoryName(goodsCategory.getName());
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    GoodsBrand goodsBrand = data.getParcelableExtra("KEY_OBJECT");
                    goodsInfo.setBrandId(goodsBrand.getId());
                    goodsInfo.setBrandName(goodsBrand.getName());
                    mView.showBrandName(goodsBrand.getName());
                }
                break;
        }
    }

    @Override
    public void selectCategory() {
        ARouter.getInstance().build("/app/goods/category/select/child").navigation(this, 1);
    }

    @Override
    public void removeImage(final int index) {
        // Removes the entry from the list getImage returns and redraws with that same list; the
        // index comes from the adapter's delete click.
        ArrayList<String> images = goodsInfo.getImage();
        images.remove(index);
        mView.showImages(images);
    }

    @Override
    public void openGallery(int index) {
        ArrayList<String> images = goodsInfo.getImage();
        com.yanzhenjie.album.Album.gallery(this)
                .widget(AlbumWidgetFactory.createWidgetWithTitleRes(this, R.string.title_store_goods_add))
                .checkedList(images)
                .checkable(false)
                .currentPosition(index)
                .start();
    }

    @Override
    public void pickImages() {
        final ArrayList<String> images = goodsInfo.getImage();
        // Caps the total at 10 images: with 3 already attached the picker allows 7 more, and with
        // none it allows 10.
        com.yanzhenjie.album.Album.image(this)
                .multipleChoice()
                .widget(AlbumWidgetFactory.createDefaultWidget(this))
                .columnCount(3)
                .camera(true)
                .selectCount(10 - (images == null ? 0 : images.size()))
                .onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        // 将选择的图片添加到集合
                        ArrayList<String> paths = images == null ? null : new ArrayList<>(images);
                        if (paths == null) {
                            paths = new ArrayList<>();
                        }
                        for (AlbumFile file : result) {
                            paths.add(file.getPath());
                        }
                        // The upload gets the old paths plus the new ones. On success the returned
                        // list replaces goodsInfo's images whole; on failure goodsInfo keeps its
                        // previous images.
                        UploadManager.getInstance().uploadFiles(AddActivity.this, paths, new UploadManager.EmptyCallback<List<String>>() {
                            @Override
                            public void onFailure() {
                                mView.showError(R.string.error_upload);
                            }

                            @Override
                            public void onSuccess(List<String> path) {
                                goodsInfo.setImage((ArrayList<String>) path);
                                mView.showImages((ArrayList<String>) path);
                            }
                        });
                    }
                })
                .start();
    }

    @Override
    public void selectBrand() {
        // Hands the chosen category id to the brand picker under KEY_STRING; it can be empty if no
        // category was picked yet.
        ARouter.getInstance().build("/app/goods/brand/select/single")
                .withString("KEY_STRING", goodsInfo.getCateId())
                .navigation(this, 2);
    }

    @Override
    public void saveGoods(String name, String price, String enterPrice, int salesVolume) {
        // A category is required before anything is sent; AddView checks the name and price before
        // calling this.
        if (TextUtils.isEmpty(goodsInfo.getCateId())) {
            mView.showError(R.string.error_common_goods_category);
        } else {
            ArrayList<String> images = goodsInfo.getImage();
            String id = goodsInfo.getId();
            com.yanzhenjie.kalle.simple.SimpleBodyRequest.Api builder;
            // An empty id means a new item, sent by POST; an existing id selects PUT, with the id
            // appended to the path.
            if (TextUtils.isEmpty(id)) {
                builder = com.yanzhenjie.kalle.Kalle.post(ApiUrls.STORE_GOODS);
            } else {
                builder = com.yanzhenjie.kalle.Kalle.put(ApiUrls.STORE_GOODS);
                builder.path(id);
            }
            // Prices pass through MoneyUtils.parseCents, matching AddView, which shows stored
            // prices divided by 100. Images go as one comma-joined string, or as an empty string
            // when the list is null.
            builder.param("type", goodsInfo.getType())
                    .param("cid", goodsInfo.getCateId())
                    .param("cname", goodsInfo.getCateName())
                    .param("shop_id", storeId)
                    .param("name", name)
                    .param("price", MoneyUtils.parseCents(price))
                    .param("enter_price", MoneyUtils.parseCents(enterPrice))
                    .param("brand_id", goodsInfo.getBrandId())
                    .param("brand_name", goodsInfo.getBrandName())
                    .param("sales_volume", salesVolume)
                    .param("picture", images == null ? "" : TextUtils.join(",", images))
                    .perform(new DialogCallback<GoodsInfo>(this) {
                        @Override
                        public void onResponse(com.yanzhenjie.kalle.simple.SimpleResponse<GoodsInfo, String> response) {
                            // The toast checks goodsInfo's id from before the request, so a new
                            // item shows the add message and an existing one shows the update
                            // message.
                            if (response.isSucceed()) {
                                // 请求成功
                                if (TextUtils.isEmpty(goodsInfo.getId())) {
                                    // 添加
                                    mView.showToast(R.string.toast_common_add);
                                } else {
                                    // 修改
                                    mView.showToast(R.string.toast_common_update);
                                }
                                // Opens details with the id the server returned, then reports
                                // RESULT_OK to the caller and closes this screen.
                                Postcard postcard = ARouter.getInstance().build("/app/store/goods/details");
                                postcard.withString("KEY_GOODS_ID", response.succeed().getId());
                                postcard.navigation();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // 请求失败
                                mView.showErrorMessage(response.failed());
                            }
                        }
                    });
        }
    }
}
