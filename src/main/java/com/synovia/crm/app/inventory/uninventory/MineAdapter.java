/*
 * Adapter for the nearby store list. It holds the stores by reference and hands each row's
 * StoreInfo to a MineViewHolder, which also receives the index listener.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;

import app.listener.OnViewIndexListener;

import java.util.List;

/**
 * 门店列表适配器
 */
public class MineAdapter extends BaseRecyclerAdapter<MineViewHolder> {

    /**
     * Handed to holders only when they are created, so setListener has to run before rows are
     * built. Holders built earlier keep the old listener.
     */
    public OnViewIndexListener listener;

    public List<StoreInfo> storeList;

    public MineAdapter(Context context) {
        super(context);
    }

    public void setStoreList(List<StoreInfo> storeList) {
        this.storeList = storeList;
        // Redraws every row. Callers that append into the held list also rely on this notify to
        // show the new rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding is never reached for it.
        return storeList == null ? 0 : storeList.size();
    }

    @NonNull
    @Override
    public MineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MineViewHolder holder = new MineViewHolder(getInflater().inflate(R.layout.item_real_manage, parent, false));
        holder.setListener(listener);
        return holder;
    }


    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MineViewHolder holder, int position) {
        holder.bind(storeList.get(position));
    }

}
