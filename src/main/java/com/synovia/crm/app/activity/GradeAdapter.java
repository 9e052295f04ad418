/*
 * Feeds a ranking list to a RecyclerView, one row per Rank. The adapter inflates item_grade rows
 * and records each row's position in its holder. The holder then fills in the medal, circular
 * avatar, shop name, staff line and amount. The list is set by setRanks and appears only after the
 * caller notifies the adapter, as GradeView does.
 */
package com.synovia.crm.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.Transformation;
import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.activity.entity.Rank;

import app.util.MoneyUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 排名列表适配器
 */
public class GradeAdapter extends BaseRecyclerAdapter<GradeAdapter.ViewHolder> {

    public List<Rank> ranks;

    public GradeAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list by reference and does not refresh any rows, so the caller must call a
     * notify method afterwards.
     */
    public void setRanks(List<Rank> ranks) {
        this.ranks = ranks;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter works before the first setRanks.
        return ranks == null ? 0 : ranks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Set before bindRank, which reads it to choose the medal.
        viewHolder.rankPosition = position;
        viewHolder.bindRank(this.ranks.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.item_grade, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvMedal;

        public ImageView mIvAvatar;

        public TextView mTvName;

        public TextView mTvStaff;

        public TextView mTvContent;

        public Resources resources;

        /**
         * Zero-based list position of the row currently bound.
         */
        private int rankPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.resources = itemView.getResources();
        }

        public void bindRank(Rank entity) {

            // Rows 0, 1 and 2 show gold, silver and bronze icons with no text. Any other row shows
            // its one-based rank, so position 4 reads "5", and clears any icon a recycled medal
            // row left behind.
            switch (rankPosition) {

                case 0:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_medal_gold, 0, 0, 0);
                    break;
                case 1:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_medal_silver, 0, 0, 0);
                    break;
                case 2:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity_medal_bronze, 0, 0, 0);
                    break;
                default:
                    mTvMedal.setText(Integer.toString(rankPosition + 1));
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
            }


            // The avatar loads from the rank's picture URL and shows the default avatar while
            // loading and on failure. It is cropped to a circle before being set into mIvAvatar.
            DrawableTypeRequest<String> requestBuilder = Glide.with(itemView.getContext()).load(entity.getPicUrl());
            requestBuilder.placeholder(R.drawable.ic_default_avatar);
            requestBuilder.error(R.drawable.ic_default_avatar);
            requestBuilder.bitmapTransform(new Transformation[]{new CropCircleTransformation(this.itemView.getContext())});
            requestBuilder.into(mIvAvatar);

            mTvName.setText(entity.getShopName());
            // The staff name fills the activity_rank_prompt format string.
            mTvStaff.setText(resources.getString(R.string.activity_rank_prompt, entity.getStaffName()));
            // The total is divided by 100 in double arithmetic before formatting, so a total of
            // 12345 is passed as 123.45. The cast keeps the fractional part that integer division
            // would drop.
            mTvContent.setText(MoneyUtils.formatCurrency((double) entity.getTotal() / 100));

        }
    }
}
