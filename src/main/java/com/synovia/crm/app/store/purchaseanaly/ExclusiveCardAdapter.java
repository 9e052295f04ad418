/*
 * Shows a list of exclusive cards in a RecyclerView, one row per card with a name, a balance and a
 * round brand image. setCards swaps the whole list and redraws every row, and getItemCount and
 * onBindViewHolder both read that same list. Each holder fills its views through bind. Butter
 * Knife sets the holder's view fields in its constructor, so bind works only after construction.
 */
package com.synovia.crm.app.store.purchaseanaly;

import android.content.Context;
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
import com.synovia.crm.app.store.entity.ExclusiveCard;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import app.util.MoneyUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ExclusiveCardAdapter extends BaseRecyclerAdapter<ExclusiveCardAdapter.ExclusiveCardHolder> {

    /**
     * Held by reference, not copied; null or empty means no rows.
     */
    public List<ExclusiveCard> cards;

    public ExclusiveCardAdapter(Context context) {
        super(context);
    }

    public void setCards(List<ExclusiveCard> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When CollectionUtils.isEmpty(cards) is true the count is 0, so size() is never called in that case.
        return CollectionUtils.isEmpty(cards) ? 0 : cards.size();
    }

    @NonNull
    @Override
    public ExclusiveCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // the parent.
        return new ExclusiveCardHolder(getInflater().inflate(R.layout.item_exclusive_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExclusiveCardHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    public static class ExclusiveCardHolder extends RecyclerView.ViewHolder {

        public ImageView mIvGoods;

        public TextView mTvAvailBalance;

        public TextView mTvGoodsName;

        public ExclusiveCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExclusiveCard card) {
            mTvGoodsName.setText(card.getName());
            // The amount is taken as hundredths: a card_money of 12345 becomes 123.45 before it is
            // formatted to two decimals.
            mTvAvailBalance.setText(MoneyUtils.formatDecimal((double) card.getCard_money() / 100, 2));

            // 加载品牌图片
            DrawableTypeRequest request = Glide.with(mIvGoods.getContext()).load(card.getBrands_img());
            // The same default drawable is shown while loading and when loading fails.
            request.placeholder(R.drawable.ic_default_user);
            request.bitmapTransform(new Transformation[]{new CircleBorderTransform(mIvGoods.getContext())});
            request.error(R.drawable.ic_default_user);
            request.dontAnimate();
            request.into(mIvGoods);
        }
    }
}
