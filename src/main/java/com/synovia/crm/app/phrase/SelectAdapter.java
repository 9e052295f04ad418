/*
 * Shows phrases as plain title rows from item_phrase_select. The adapter adds no click, drag or
 * visibility handling, and it keeps the given list by reference.
 */
package com.synovia.crm.app.phrase;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.phrase.entity.Phrase;

import java.util.List;

public class SelectAdapter extends BaseRecyclerAdapter<SelectAdapter.ViewHolder> {

    /**
     * Until setPhrases is called, or if it is given null, the list counts as empty.
     */
    public List<Phrase> mPhrases;

    public SelectAdapter(Context context) {
        super(context);
    }

    public void setPhrases(List<Phrase> phrases) {
        this.mPhrases = phrases;
    }

    @Override
    public int getItemCount() {
        return mPhrases == null ? 0 : mPhrases.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mPhrases.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater();
        View itemView = inflater.inflate(R.layout.item_phrase_select, parent, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binding fills mTvTitle, which bind then sets to each phrase's message.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Phrase phrase) {
            mTvTitle.setText(phrase.getMessage());
        }
    }
}
