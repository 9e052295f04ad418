/*
 * A RecyclerView adapter that shows one row per StoreAddress. setAddresses stores the caller's
 * list reference and redraws every row. Each bind fills the texts, sets the checkbox from isSearch
 * and copies that state into the address's checked flag. Row clicks on the checkbox or edit icon
 * reach the shared OnViewIndexListener, together with the holder's current adapter position.
 */
package com.synovia.crm.app.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreAddress;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

public class SetAddressAdapter extends BaseRecyclerAdapter<SetAddressAdapter.ViewHolder> {

    /**
     * Not copied: this is the list SetAddressAcivity keeps changing, so notify calls pick up its
     * changes.
     */
    public List<StoreAddress> addresses;
    public OnViewIndexListener listener;

    public SetAddressAdapter(Context context) {
        super(context);
    }

    public void setAddresses(List<StoreAddress> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts 0 for a null list as well as an empty one, so no row is bound before data
        // arrives.
        return CollectionUtils.isEmpty(addresses) ? 0 : addresses.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(addresses.get(position), position);
        // The listener is set again on every bind, so holders created before setListener still get
        // it.
        holder.setListener(listener);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvAddressTitle;
        public TextView mTvPhone;
        public TextView mTvAddress;
        public AppCompatCheckBox mCheckBox;
        public ImageView mIvEditAddress;

        public final Resources resources;
        public OnViewIndexListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            resources = itemView.getResources();
            ButterKnife.bind(this, itemView);
        }

        public void setListener(OnViewIndexListener listener) {
            this.listener = listener;
        }

        public void bind(StoreAddress address, int position) {
            // The number uses the position argument, counting from 1.
            // Row 0 shows the title followed by "1".
            mTvAddressTitle.setText(resources.getString(R.string.address_title) + (position + 1));
            // Spaces are taken out of the area name before the street address is added to it.
            mTvAddress.setText(address.getAreaName().replace(" ", "") + address.getAddress());
            mTvPhone.setText(address.getTelphone());
            mCheckBox.setChecked(address.getIsSearch() == 1);
            // Every bind sets checked from isSearch. A tick made on screen (checked = true,
            // isSearch = 0) goes back to false when that row is bound again.
            address.setChecked(address.getIsSearch() == 1);
        }

        public void onClickListener(View view) {
            switch (view.getId()) {
                case R.id.checkBox:
                    if (listener != null) {
                        // Uses getAdapterPosition, not the position given to bind, so the index
                        // stays right after rows shift. Both cases send the same call, and the
                        // listener tells them apart by view id.
                        listener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
                case R.id.iv_edit_address:
                    if (listener != null) {
                        listener.onViewIndex(view, getAdapterPosition());
                    }
                    break;
            }
        }

    }
}
