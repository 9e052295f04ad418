/*
 * Drives the widgets of the goods edit screen. It turns clicks on the category and brand buttons,
 * on the image grid and on the save menu item into calls on the StoreEditView that AddActivity
 * implements. AddActivity in turn calls the show methods to push GoodsInfo values, chosen names
 * and uploaded image lists back into the widgets. AddView_ViewBinding assigns the widget fields.
 * Prices held in GoodsInfo are divided by 100 for display here, while AddActivity converts the
 * typed text back with parseCents.
 */
package com.synovia.crm.app.store.goods;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synovia.crm.R;
import com.synovia.crm.app.goods.GoodsInfo;

import butterknife.BindView;
import butterknife.OnClick;
import store.goods.GoodsSelectPresenter;
import store.goods.StoreEditView;
import app.core.base.adapter.ImageAdapter2;
import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;

import java.util.ArrayList;

public class AddView extends GoodsSelectPresenter {

    @BindView(R.id.tv_category)
    public TextView mTvCategory;
    @BindView(R.id.tv_brand)
    public TextView mTvBrand;
    @BindView(R.id.rv_list)
    public RecyclerView mRvImage;

    @BindView(R.id.edt_name)
    public EditText mEdtName;
    @BindView(R.id.edt_price)
    public EditText mEdtPrice;
    @BindView(R.id.edt_entry_price)
    public EditText mEdtEntryPrice;

    @BindView(R.id.rbt_sale_1)
    public RadioButton mRbtSale1;
    @BindView(R.id.rbt_sale_2)
    public RadioButton mRbtSale2;
    @BindView(R.id.rbt_sale_3)
    public RadioButton mRbtSale3;
    /**
     * Shared by showGoodsInfo and showImages, which each replace its image list.
     */
    public ImageAdapter2 adapter;

    public AddView(Activity mActivity, StoreEditView mIView) {
        // mRvImage is used right after this call, so the widgets must already be bound when super
        // returns.
        super(mActivity, mIView);
        // Gaps of dp_5 in pixels separate the cells of the four-column image grid.
        int spaceW = getResources().getDimensionPixelSize(R.dimen.dp_5);
        mRvImage.addItemDecoration(new com.yanzhenjie.album.widget.divider.Api21ItemDivider(0, spaceW, spaceW));
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // This limit of 10 must stay equal to the 10 that AddActivity.pickImages uses when counting
        // how many more images can be picked.
        adapter = new ImageAdapter2(getContext(), 10);
        // Item click, add click and delete click map to openGallery, pickImages and removeImage on
        // the presenter.
        adapter.setItemClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int index) {
                getPresenter().openGallery(index);
            }
        });
        adapter.setAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().pickImages();
            }
        });
        adapter.setDeleteClickListener(new OnViewIndexListener() {
            @Override
            public void onViewIndex(View v, int index) {
                getPresenter().removeImage(index);
            }
        });
        mRvImage.setAdapter(adapter);
    }

    @Override
    public void showGoodsInfo(GoodsInfo goodsInfo) {
        mTvCategory.setText(goodsInfo.getCateName());
        mTvBrand.setText(goodsInfo.getBrandName());
        mEdtName.setText(goodsInfo.getName());
        adapter.setImages(goodsInfo.getImage());
        // Stored prices are divided by 100 before formatting to two decimal places: 1250 becomes
        // 12.5, then 12.50.
        String price = MoneyUtils.formatDecimal(goodsInfo.getPrice() / 100d, 2);
        mEdtPrice.setText(price);
        String enterPrice=MoneyUtils.formatDecimal(goodsInfo.getEnterPrice() / 100d,2);
        mEdtEntryPrice.setText(enterPrice);
        // 销售数量
        int salesVolume = goodsInfo.getSalesVolume();
        mRbtSale1.setChecked(salesVolume == 1);
        mRbtSale2.setChecked(salesVolume == 2);
        mRbtSale3.setChecked(salesVolume == 3);
    }

    @Override
    public void showImages(ArrayList<String> images) {
        adapter.setImages(images);
    }

    @Override
    public void showBrandName(String brandName) {
        mTvBrand.setText(brandName);
    }

    @Override
    public void showCategoryName(String categoryName) {
        mTvCategory.setText(categoryName);
    }

    /**
     * btn_type opens the category picker and btn_add opens the brand picker; AddView_ViewBinding
     * wires both to this method.
     */
    @OnClick({R.id.btn_add, R.id.btn_type})    // 类别，品牌
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_type:
                getPresenter().selectCategory();
                break;
            case R.id.btn_add:
                getPresenter().selectBrand();
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // The action_save item of this menu is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.store_save, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_save:
                // 保存 商品
                String name = mEdtName.getText().toString();
                // The name, and then the price, must be non-empty; the first empty one gets an
                // error hint and nothing is sent. The entry price is passed on even when empty.
                if (TextUtils.isEmpty(name)) {
                    mEdtName.setError(getString(R.string.hint_store_goods_name));
                } else {
                    String price = mEdtPrice.getText().toString();
                    if (TextUtils.isEmpty(price)) {
                        mEdtPrice.setError(getString(R.string.hint_store_goods_price));
                    } else {
                        int salesVolume = 1;// 默认为1
                        if (mRbtSale1.isChecked()) salesVolume = 1;
                        else if (mRbtSale2.isChecked()) salesVolume = 2;
                        else if (mRbtSale3.isChecked()) salesVolume = 3;
                        String enterPrice=mEdtEntryPrice.getText().toString();
                        getPresenter().saveGoods(name, price, enterPrice,salesVolume);
                    }
                }
                break;
        }
    }
}
