/*
 * Shows StoreInfo records as rows of the app_item_store_inventory_list layout. The name, label,
 * badge, address, phone and distance logic is the same as in the held-store list. For object type
 * 1 it adds a stock status area driven by the stock type, and it has no statistics section. The
 * caller replaces the list with setStores and must then notify the adapter; a null list counts as
 * empty.
 */
package com.synovia.crm.app.store;

import com.synovia.crm.R;
import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.base.adapter.BaseRecyclerAdapter;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.widget.Label;

import app.util.TextHelper;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 清单店铺适配器
 */

public class InventoryAdapter extends BaseRecyclerAdapter<InventoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so changing it without a notify call leaves the RecyclerView
     * out of sync.
     */
    public List<StoreInfo> stores;

    public InventoryAdapter(@NonNull Context context) {
        super(context);
    }

    public void setStores(List<StoreInfo> stores) {
        this.stores = stores;
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(stores.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent's layout params still apply.
        return new ViewHolder(getInflater().inflate(R.layout.app_item_store_inventory_list, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public Resources resources;

        public TextView mTvName;

        public ImageView mIvImage;

        public ImageView mIvAuth;

        public ImageView mIvStar;

        public Label mLabel;

        public TextView mTvPercent;

        public TextView mTvAddress;

        public TextView mTvPhone;

        public TextView mTvDistance;

        public View mViewStatus;

        public TextView mTvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bind(StoreInfo storeInfo) {
            DrawableTypeRequest request = Glide.with(mIvImage.getContext()).load(storeInfo.getPicUrl());
            request.placeholder(R.drawable.default_failed_store);
            request.error(R.drawable.default_failed_store);
            request.dontAnimate();
            request.into(mIvImage);
            // A flag greater than zero shows the badge, and zero or a negative value hides it,
            // resetting any badge a recycled row left visible.
            mIvAuth.setVisibility(storeInfo.getIsAuth() > 0 ? View.VISIBLE : View.GONE);
            mIvStar.setVisibility(storeInfo.getIsStar() > 0 ? View.VISIBLE : View.GONE);
            // The label is made visible again first, because the status switch below may have
            // hidden it for an earlier row.
            mLabel.setVisibility(View.VISIBLE);
            // Object type 1 shows the display name, a status label and the stock status. Any other
            // type shows the business name and a fixed purple label.
            if (storeInfo.getObjectType() == 1) {
                mTvName.setText(storeInfo.getDisplayName());
                // Only statuses 0, 10, 20 and 30 set the label; any other status hides it.
                switch (storeInfo.getStatus()) {
                    case 0: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                        mLabel.setText(R.string.task_member_tv_status);
                        break;
                    }
                    case 10: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreen));
                        mLabel.setText(R.string.task_member_tv_status_3);
                        break;
                    }
                    case 20: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                        mLabel.setText(R.string.task_member_tv_status_2);
                        break;
                    }
                    case 30: {
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreyBlue));
                        mLabel.setText(R.string.store_hold_label_2);
                        break;
                    }
                    default: {
                        mLabel.setVisibility(View.GONE);
                        break;
                    }
                }
                // Stock type 0 hides the status area, 1 shows a fixed text, and 2 shows the
                // remaining day count.
                switch (storeInfo.getStockType()) {
                    case 0: {
                        mViewStatus.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        mViewStatus.setVisibility(View.VISIBLE);
                        mTvStatus.setText(R.string.store_inventory_tv_status);
                        break;
                    }
                    case 2: {
                        mViewStatus.setVisibility(View.VISIBLE);
                        String text = itemView.getContext().getString(R.string.store_inventory_text, storeInfo.getDay());
                        // The day number is colored by matching its string form. With a day of 3,
                        // the "3" inside the formatted text gets the marked color.
                        mTvStatus.setText(TextHelper.colorSpanByText(text, 0, String.valueOf(storeInfo.getDay()), ContextCompat.getColor(itemView.getContext(), R.color.fontColorMarked)));
                        break;
                    }
                }
            } else {
                mTvName.setText(storeInfo.getBusinessName());
                mLabel.setMode(0);
                mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorPurple));
                mLabel.setText(R.string.store_hold_label);
                // Records of other types never show the stock status; hiding it here also clears a
                // status that a recycled row was showing.
                mViewStatus.setVisibility(View.GONE);
            }
            // Formats the completion rate into the store_hold_string template.
            mTvPercent.setText(resources.getString(R.string.store_hold_string, storeInfo.getCompleteRate()));
            String areaName = storeInfo.getAreaName();
            String address = storeInfo.getAddress();
            // Null or empty parts become empty strings before they are joined. A null areaName and
            // an address of "Main St" give "Main St"; if both are missing, the address line is
            // hidden.
            String fullAddress = (TextUtils.isEmpty(areaName) ? "" : areaName) + (TextUtils.isEmpty(address) ? "" : address);
            if (TextUtils.isEmpty(fullAddress)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(fullAddress);
            }
            String telphone = storeInfo.getTelphone();
            if (TextUtils.isEmpty(telphone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setVisibility(View.VISIBLE);
                mTvPhone.setText(telphone);
            }
            String distance = storeInfo.getDistance();
            // A missing distance shows "--", so the field is never blank.
            mTvDistance.setText(TextUtils.isEmpty(distance) ? "--" : distance);
        }
    }

}
