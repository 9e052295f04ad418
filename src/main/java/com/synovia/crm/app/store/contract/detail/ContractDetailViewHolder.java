package com.synovia.crm.app.store.contract.detail;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

/**
 * Holds one picture view; mIvPic is filled in by its generated binding.
 */
public class ContractDetailViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvPic;

    protected ContractDetailViewHolder() {
        super(null);
    }
}
