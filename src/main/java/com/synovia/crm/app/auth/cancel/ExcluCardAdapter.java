/*
 * RecyclerView adapter that shows exclusive cards with their current balance and an input box for
 * an amount per card. setCards swaps the list and redraws. Each holder keeps the card it last
 * bound, and its text watcher writes whatever is typed back into that card as balance input money.
 * The typed amounts therefore live in the shared card objects rather than in the views.
 */
package com.synovia.crm.app.auth.cancel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.util.MoneyUtils;
import app.listener.SimpleTextWatcher;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.ExclusiveCard;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class ExcluCardAdapter extends BaseRecyclerAdapter<ExcluCardAdapter.ExcluCardViewHolder> {

    private List<ExclusiveCard> cards;

    public ExcluCardAdapter(Context mContext) {
        super(mContext);
    }

    public void setCards(List<ExclusiveCard> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setCards is called.
        return CollectionUtils.isEmpty(cards) ? 0 : cards.size();
    }

    @NonNull
    @Override
    public ExcluCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExcluCardViewHolder(getInflater().inflate(R.layout.item_excludcard_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExcluCardViewHolder holder, int position) {
        holder.bind(cards.get(position));
    }

    public static class ExcluCardViewHolder extends RecyclerView.ViewHolder {

        private ExclusiveCard card;

        TextView mTvName;
        TextView mTvCurrentBalance;
        AppCompatEditText mEtReAccount;

        ExcluCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mEtReAccount.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Every text change, including the setText in bind, stores the parsed value on
                    // the current card; bind later shows that value divided by 100.
                    String money = s.toString();
                    // 输入余额转换
                    card.setBalanceInputMoney(MoneyUtils.parseCents(money));
                }
            });
        }

        void bind(ExclusiveCard card) {
            // The card is assigned before the text, so the watcher writes the shown amount back
            // into this card. A reused row shows this card's amount, empty when none is typed.
            this.card = card;
            // Zero shows an empty box rather than 0.00; for example, a stored 12345 is shown as
            // 123.45.
            mEtReAccount.setText(card.getBalanceInputMoney() == 0 ? "" : MoneyUtils.formatDecimal(card.getBalanceInputMoney() / 100.0, 2));

            // Cards with no money get no input box, so nothing can be typed for them.
            if (card.getCard_money() == 0) {
                mEtReAccount.setVisibility(View.GONE);
            } else {
                mEtReAccount.setVisibility(View.VISIBLE);
            }

            mTvName.setText(card.getName());
            mTvCurrentBalance.setText(MoneyUtils.formatDecimal((double) card.getCard_money() / 100, 2));
        }
    }
}
