/*
 * Shows a list of refund cards as rows, each with a card name and a refund amount, in a
 * RecyclerView. setRefundCards swaps in the list and redraws every row. Each created row inflates
 * its layout, and ButterKnife fills the holder's text views. onBindViewHolder then hands the card
 * at that position to the holder's bindCard.
 */
package com.synovia.crm.app.auth.approval;

import com.synovia.crm.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.auth.entity.ApprovalDetail;

import app.util.MoneyUtils;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ExcluCardTableAdapter extends BaseRecyclerAdapter<ExcluCardTableAdapter.ExcluCardTableViewHolder> {

    public List<ApprovalDetail.RefundCardBean> refundCards;

    public ExcluCardTableAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy and refreshes all rows; a null list is
     * accepted and gives an empty table.
     */
    public void setRefundCards(List<ApprovalDetail.RefundCardBean> refundCards) {
        this.refundCards = refundCards;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when CollectionUtils.isEmpty accepts the list, so onBindViewHolder is only called for
        // indices that refundCards holds.
        return CollectionUtils.isEmpty(refundCards) ? 0 : refundCards.size();
    }

    @NonNull
    @Override
    public ExcluCardTableViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = getInflater();
        return new ExcluCardTableViewHolder(inflater.inflate(R.layout.app_item_exclusive_card_amount, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExcluCardTableViewHolder holder, int position) {
        holder.bindCard(refundCards.get(position));
    }

    public static class ExcluCardTableViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvCardName;
        public TextView mTvCardAmount;

        public ExcluCardTableViewHolder(View itemView) {
            super(itemView);
            // Fills mTvCardName and mTvCardAmount through the generated binding, which bindCard
            // needs before it can set any text.
            ButterKnife.bind(this, itemView);
        }

        public void bindCard(ApprovalDetail.RefundCardBean card) {
            mTvCardName.setText(card.getCardName());
            // The refund money is divided by 100 before formatting with 2 as the digit count, so a
            // stored 1250 is formatted from 12.5.
            mTvCardAmount.setText(MoneyUtils.formatDecimal(card.getRefundMoney() / 100D, 2));
        }
    }
}
