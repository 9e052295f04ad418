/*
 * Holds one picture cell's ImageView, which ButterKnife.bind fills from the item view when the
 * holder is built.
 */
package com.synovia.crm.app.store.contract.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class ContractDetailViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvPic;

    protected ContractDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
