/*
 * Presenter for the goods details screen. It connects the refresh layout and a three-column image
 * grid to the GoodsListView it was given: a pull calls loadGoods and a grid tap calls openGallery
 * with the tapped index. showGoodsInfo fills the text views from a GoodsInfo. It switches between
 * the image grid and the no-image text, divides the integer prices by 100 before formatting them,
 * and maps the sales level to a string resource.
 */
package com.synovia.crm.app.store.goods;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import store.goods.GoodsListPresenter;
import store.goods.GoodsListView;
import app.util.MoneyUtils;

import com.synovia.base.adapter.ImageAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.GoodsInfo;

import com.yanzhenjie.album.widget.divider.Api21ItemDivider;

import java.util.List;

public class DetailsView extends GoodsListPresenter {

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_goods_name)
    public TextView mTvName;

    @BindView(R.id.tv_goods_category)
    public TextView mTvCategory;

    @BindView(R.id.tv_goods_brand)
    public TextView mTvBrand;

    @BindView(R.id.rv_image)
    public RecyclerView mRvImage;

    @BindView(R.id.tv_goods_image)
    public TextView mTvImage;

    @BindView(R.id.tv_goods_price)
    public TextView mTvPrice;

    @BindView(R.id.tv_goods_entry_price)
    public TextView mTvEntryPrice;

    @BindView(R.id.tv_goods_sale_count)
    public TextView mTvSaleCount;

    public ImageAdapter imageAdapter;

    public DetailsView(Activity activity, GoodsListView view) {
        super(activity, view);

        // A pull reloads through the view; the activity's callback later turns the spinner off
        // through setRefreshing(false).
        mRefreshLayout.setOnRefreshListener(() -> getView().loadGoods());

        mRvImage.setNestedScrollingEnabled(false);
        // The same dimension is used for both the horizontal and the vertical gap between grid
        // cells.
        int space = getResources().getDimensionPixelSize(R.dimen.space);
        mRvImage.addItemDecoration(new Api21ItemDivider(getColor(R.color.bgList), space, space));
        // Three columns, so seven images fill three rows.
        mRvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdapter = new ImageAdapter(getContext());
        // The tapped image index is handed to openGallery.
        imageAdapter.setClickListener((view1, index) -> getView().openGallery(index));
        mRvImage.setAdapter(imageAdapter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showGoodsInfo(GoodsInfo info) {
        mTvName.setText(info.getName());
        mTvCategory.setText(info.getCateName());
        mTvBrand.setText(info.getBrandName());

        List<String> images = info.getImage();
        // A null or empty list hides the grid and shows the placeholder text. Otherwise the grid
        // receives this list, which is the same list openGallery later indexes into.
        if (images == null || images.isEmpty()) {
            mRvImage.setVisibility(View.GONE);
            mTvImage.setVisibility(View.VISIBLE);
        } else {
            mRvImage.setVisibility(View.VISIBLE);
            mTvImage.setVisibility(View.GONE);
            imageAdapter.setImages(images);
        }

        // Prices are held as integers in hundredths, so 1999 becomes 19.99 before formatting.
        mTvPrice.setText(MoneyUtils.formatCurrency(info.getPrice() / 100d));
        double enterPrice = info.getEnterPrice() / 100d;
        // An entry price of zero or less clears the text instead of showing a formatted zero.
        if (enterPrice > 0) {
            mTvEntryPrice.setText(MoneyUtils.formatCurrency(enterPrice));
        } else {
            mTvEntryPrice.setText(null);
        }

        // Sales volume level: 1 adequate, 2 insufficient, 3 shortage.
        switch (info.getSalesVolume()) {
            case 1:
                mTvSaleCount.setText(R.string.adequate);
                break;
            case 2:
                mTvSaleCount.setText(R.string.insufficient);
                break;
            case 3:
                mTvSaleCount.setText(R.string.shortage);
                break;
            // Any other level, 0 included, leaves the field blank.
            default:
                mTvSaleCount.setText(null);
        }
    }
}
