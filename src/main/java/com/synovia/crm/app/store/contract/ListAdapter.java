/*
 * RecyclerView adapter with one row per contract, each row showing only the contract name. The
 * list is held by reference and replaced through setContracts. Callers that change that list in
 * place must call notifyDataSetChanged themselves.
 */
package com.synovia.crm.app.store.contract;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreContract;

import java.util.List;

/**
 * 合同列表适配器
 */
public class ListAdapter extends BaseRecyclerAdapter<ListAdapter.ViewHolder> {

    //数据源
    public List<StoreContract> contracts;

    public ListAdapter(Context context) {
        super(context);
    }

    /**
     * 设置合同数据
     *
     * @param contracts 合同数据
     */
    public void setContracts(List<StoreContract> contracts) {
        // Keeps the caller's list object, so later edits to it appear after the next notify.
        this.contracts = contracts;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return contracts == null ? 0 : contracts.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it yet.
        View view = getInflater().inflate(R.layout.recycler_item_store_contract_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(contracts.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvContractName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(StoreContract contract) {
            mTvContractName.setText(contract.getContractName());
        }
    }
}
