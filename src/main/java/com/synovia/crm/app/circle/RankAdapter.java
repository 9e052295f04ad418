/*
 * Shows a ranking list, one row per Rank. setData stores the list and the shop-count flag, the
 * caller then notifies the adapter, and onBindViewHolder hands each entry to ViewHolder.bindRank.
 * Rows 0 to 2 get medal icons and later rows get a number. The content line shows either a shop
 * count or an amount depending on the flag, which applies to every row alike.
 */
package com.synovia.crm.app.circle;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.circle.entity.Rank;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import app.util.MoneyUtils;

import java.util.List;

public class RankAdapter extends BaseRecyclerAdapter<RankAdapter.ViewHolder> {

    public boolean showShopCount;
    public List<Rank> ranks;

    public RankAdapter(Context context) {
        super(context);
    }

    /**
     * Only stores the values and sends no change notification, so the caller must notify; RankView
     * calls notifyDataSetChanged right after.
     */
    public void setData(List<Rank> ranks, boolean isShopRank) {
        this.ranks = ranks;
        this.showShopCount = isShopRank;
    }

    @Override
    public int getItemCount() {
        // A list that was never set, or was set to null, gives an empty list rather than an error.
        return ranks == null ? 0 : ranks.size();
    }

    @NonNull
    @Override
    public RankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankAdapter.ViewHolder(getInflater().inflate(R.layout.item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankAdapter.ViewHolder holder, int position) {
        holder.bindRank(ranks.get(position), showShopCount);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMedal;
        public ImageView mIvAvatar;
        public TextView mTvName;
        public TextView mTvContent;

        public Resources resources;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Resources are cached once per holder for the format string used in bindRank.
            resources = itemView.getResources();
        }

        public void bindRank(Rank rank, boolean showShopCount) {
            int topIndex = getAdapterPosition();

            // The medal comes from the holder's adapter position, not from a field of rank, so the
            // list order decides each place.
            switch (getAdapterPosition()) {
                case 0:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medal_gold, 0, 0, 0);
                    break;
                case 1:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medal_silver, 0, 0, 0);
                    break;
                case 2:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medal_bronze, 0, 0, 0);
                    break;
                default:
                    // Shows the one-based position, so the fourth row reads 4, following the
                    // three medal rows.
                    mTvMedal.setText(Integer.toString(topIndex + 1));
                    // Both branches set the text and the drawable, so a recycled row shows no
                    // stale number after a medal and no stale icon after a number.
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
            }

            DrawableTypeRequest request = Glide.with(itemView.getContext()).load(rank.getAvatar());
            request.placeholder(R.drawable.shape_placeholder);
            request.error(R.drawable.shape_placeholder);
            request.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
            request.into(mIvAvatar);

            mTvName.setText(rank.getStaffName());
            // true shows the shop count through a format string; false shows the stock amount.
            if (showShopCount) {
                String shopCount = resources.getString(R.string.hint_shop_count_format, rank.getShopCount());
                mTvContent.setText(shopCount);
            } else {
                double stockAmount = rank.getStockAmount();
                // The stored amount is divided by 100 and formatted with 2 decimals, so 12345 is
                // passed as 123.45.
                String amount = MoneyUtils.formatDecimal(stockAmount / 100, 2);
                mTvContent.setText(amount);
            }
        }
    }

}
