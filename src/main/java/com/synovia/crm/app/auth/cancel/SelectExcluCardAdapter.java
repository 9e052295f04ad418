/*
 * RecyclerView adapter for the tickable card list: each row shows a name, a balance and a check
 * box whose state comes from the card. A check box tap goes through the holder's selectCard to the
 * listener with the row's adapter position. SelectExcluCardView then has the activity flip that
 * card and calls setCards again, so the rows redraw from the model.
 */
package com.synovia.crm.app.auth.cancel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.MoneyUtils;
import app.listener.OnViewIndexListener;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.ExclusiveCard;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SelectExcluCardAdapter extends BaseRecyclerAdapter<SelectExcluCardAdapter.SelectExcluCardViewHolder> {

    private List<ExclusiveCard> cards;
    private OnViewIndexListener listener;

    public SelectExcluCardAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders made
     * earlier keep the listener they were given.
     */
    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(cards) ? 0 : cards.size();
    }

    public void setCards(List<ExclusiveCard> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectExcluCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectExcluCardViewHolder holder = new SelectExcluCardViewHolder(getInflater().inflate(R.layout.item_select_exclucard_view, parent, false));
        holder.setListener(listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectExcluCardViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    public class SelectExcluCardViewHolder extends RecyclerView.ViewHolder {

        private OnViewIndexListener listener;

        TextView mTvName;
        TextView mTvCurrentBalance;
        AppCompatCheckBox mCheckBox;

        SelectExcluCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.getResources();
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        public void selectCard(View view) {
            if (listener == null) {
                return;
            }
            // getAdapterPosition can be -1 while the row is being removed or rebound, so the
            // receiver has to check it.
            listener.onViewIndex(view, getAdapterPosition());
        }

        void bind(ExclusiveCard card) {
            mTvName.setText(card.getName());
            // Cards with zero money get a disabled check box, so they cannot be ticked from the
            // row.
            mCheckBox.setEnabled(card.getCard_money() != 0);
            // The box mirrors the card's flag on every bind, so a reused row never shows another
            // card's tick.
            mCheckBox.setChecked(card.isChecked());
            mTvCurrentBalance.setText(MoneyUtils.formatDecimal((double) card.getCard_money() / 100, 2));
        }
    }
}
