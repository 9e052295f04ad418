/*
 * Shows one level of a ranking as rows. A rank with children gets a title and a subtitle, both
 * formatted from its name, plus a visible arrow; any other rank shows just its name. showCount
 * chooses, for the whole list, whether each row's figure is a sale count or the sum divided by 100
 * and formatted to two decimal places. setData stores both values without notifying, so the caller
 * refreshes the view afterwards.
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
import com.synovia.crm.R;
import com.synovia.crm.app.grade.entity.Rank;

import app.util.MoneyUtils;

import java.util.List;

/**
 * 排行榜数据Adapter。
 */
public class DataAdapter extends BaseRecyclerAdapter<DataAdapter.ViewHolder> {

    private List<Rank> ranks;
    /**
     * Applies to every row and is set together with the list in setData.
     */
    private boolean showCount;

    public DataAdapter(Context context) {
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
        return new ViewHolder(getInflater().inflate(R.layout.item_grade, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(ranks.get(position), showCount);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_sub_title)
        TextView mTvSubTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.iv_next)
        ImageView mIvNext;

        private Resources resources;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Cached once per holder for the string lookups in bind.
            resources = itemView.getResources();
        }

        public void bind(Rank rank, boolean showCount) {
            String name = null;
            //如果还有子节点，不是最后一层
            if (rank.getHasChild() > 0) {
                //统计名称
                name = rank.getName();
                //处理文本
                mTvTitle.setText(resources.getString(R.string.grade_text_classify, name));
                // A leaf row keeps its old subtitle text, but the code below hides the subtitle
                // with GONE. The arrow uses INVISIBLE instead, so it still takes up its space.
                mTvSubTitle.setText(resources.getString(R.string.grade_text_sub_classify, name));
            } else {
                //处理文本
                mTvTitle.setText(rank.getName());
            }
            //如果还有子节点，不是最后一层
            mTvSubTitle.setVisibility(rank.getHasChild() > 0 ? View.VISIBLE : View.GONE);
            //如果还有子节点，不是最后一层
            mIvNext.setVisibility(rank.getHasChild() > 0 ? View.VISIBLE : View.INVISIBLE);
            //处理是否为商品销量统计
            if (showCount) {
                //商品销量
                String content = resources.getString(R.string.goods_field_sale_num, rank.getStatisSum());
                // In count mode the raw sum goes into the sale-number string without scaling.
                mTvContent.setText(content);
            } else {
                //排行分
                String content = MoneyUtils.formatDecimal(rank.getStatisSum() / 100d, 2);
                // Dividing by 100d gives a double, so a sum of 12345 becomes 123.45 before it is
                // formatted to two decimal places.
                mTvContent.setText(content);
            }
        }
    }
}
