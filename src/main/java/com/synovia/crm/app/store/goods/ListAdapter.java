/*
 * RecyclerView adapter over a goods list owned by the caller. setGoodsList keeps the given list by
 * reference, so the caller must call the notify methods after changing that list. Each row shows
 * the item's first image, name, brand, category and price.
 */
package com.synovia.crm.app.store.goods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.goods.GoodsInfo;

import app.util.MoneyUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    /**
     * The same list object as ListActivity's goodsList. Null means no rows.
     */
    public List<GoodsInfo> goodsList;

    public ListAdapter(Context context) {
        super(context);
    }

    /**
     * Does not notify. ListView.showGoods calls notifyDataSetChanged right after this.
     */
    public void setGoodsList(List<GoodsInfo> goodsList) {
        this.goodsList = goodsList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no row is bound before data arrives.
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListAdapter.ViewHolder holder, int position) {
        holder.bind(goodsList.get(position));
    }

    @NonNull
    @Override
    public ListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_home_store_product_list, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView mIvImage;

        @BindView(R.id.tv_name)
        public TextView mTvName;

        @BindView(R.id.tv_cate)
        public TextView mTvCate;

        @BindView(R.id.tv_brand)
        public TextView mTvBrand;

        @BindView(R.id.tv_price)
        public TextView mTvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewHolder binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoodsInfo info) {
            List<String> images = info.getImage();
            // Only the first image is shown. A null or empty list passes an empty URL to Glide.
            String url = (images == null || images.isEmpty()) ? "" : images.get(0);
            // The placeholder shows while the image loads and the error drawable shows if the load
            // fails; dontAnimate turns off the transition between them and the image.
            Glide.with(mIvImage.getContext())
                    .load(url)
                    .placeholder(R.drawable.ic_error)
                    .error(R.drawable.ic_error)
                    .dontAnimate()
                    .into(mIvImage);

            mTvName.setText(info.getName());
            mTvBrand.setText(info.getBrandName());
            mTvCate.setText(info.getCateName());
            // The price is divided by 100 before formatting, so 250 is passed as 2.5.
            mTvPrice.setText(MoneyUtils.formatCurrency(info.getPrice() / 100d));
        }
    }
}
