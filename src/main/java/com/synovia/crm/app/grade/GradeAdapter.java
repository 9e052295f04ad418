/*
 * Shows a ranking as rows, each with a medal or place number, an avatar, a name and a figure.
 * setData stores the list and showCount without notifying. showCount chooses, for every row,
 * between a sale count and the sum divided by 100 and formatted to two decimal places. Each holder
 * loads its avatar with Glide and takes its medal from its adapter position, not from the rank
 * itself, so the list must already be in ranking order.
 */
package com.synovia.crm.app.grade;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.base.task.glide.CircleBorderTransform;
import com.synovia.crm.R;
import com.synovia.crm.app.grade.entity.Rank;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import app.util.MoneyUtils;

import java.util.List;

/**
 * 排行榜Adapter。
 */

public class GradeAdapter extends BaseRecyclerAdapter<GradeAdapter.ViewHolder> {

    private List<Rank> ranks;
    /**
     * Shared by all rows and set together with the list.
     */
    private boolean showCount;

    public GradeAdapter(Context context) {
        super(context);
    }

    public void setData(List<Rank> ranks, boolean showCount) {
        this.ranks = ranks;
        this.showCount = showCount;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return ranks == null ? 0 : ranks.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_grade_stat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(ranks.get(position), showCount);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_medal)
        TextView mTvMedal;
        @BindView(R.id.iv_avatar)
        ImageView mIvAvatar;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        private Resources resources;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cached once so bind can format strings without fetching the resources on every call.
            resources = itemView.getResources();
        }

        /**
         * Positions 0, 1 and 2 get the gold, silver and bronze icons with empty text. From
         * position 3 on, the text is the position number plus one, so position 3 shows "4".
         */
        public void bind(Rank rank, boolean showCount) {
            // Holders are reused across positions, so every branch sets both the text and the
            // drawable. Without clearing them, a holder that showed the gold icon at position 0
            // would still show it when rebound at position 7.
            switch (getAdapterPosition()) {
                case 0:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gold, 0,
                            0, 0);
                    break;
                case 1:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_silver, 0,
                            0, 0);
                    break;
                case 2:
                    mTvMedal.setText("");
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bronze, 0,
                            0, 0);
                    break;
                default:
                    mTvMedal.setText(Integer.toString(getAdapterPosition() + 1));
                    mTvMedal.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
            }
            //处理头像
            DrawableTypeRequest requestBuilder = Glide.with(itemView.getContext())
                    .load(rank.getAvatar());
            // The default avatar shows while the image loads and again if the load fails.
            requestBuilder.placeholder(R.drawable.default_avatar);
            requestBuilder.error(R.drawable.default_avatar);
            // Each loaded bitmap goes through CircleBorderTransform before it is shown in
            // mIvAvatar.
            requestBuilder.bitmapTransform(new Transformation[]{new CircleBorderTransform(itemView.getContext())});
            requestBuilder.into(mIvAvatar);
            //处理名称
            mTvName.setText(rank.getName());
            //处理是否为商品销量统计
            if (showCount) {
                //商品销量
                String content = resources.getString(R.string.goods_field_sale_num,
                        rank.getStatisSum());
                // In count mode the raw sum is placed into the sale-number string without scaling.
                mTvContent.setText(content);
            } else {
                //排行分
                String content = MoneyUtils.formatDecimal(rank.getStatisSum() / 100d, 2);
                // Dividing by 100d gives a double, so a sum of 250 becomes 2.5 before it is
                // formatted to two decimal places.
                mTvContent.setText(content);
            }
        }
    }
}
