/*
 * Binds a list of StoreInfo into RecyclerView rows inflated from app_item_store_list_add.
 * setStoreList keeps the caller's list reference and redraws. Because UnStockActivity later
 * appends to that same list, a data-set notification is all a load-more needs. Each ViewHolder
 * binds its views with ButterKnife when it is created, and bind() fills them with the store image,
 * badges, status label, completion rate, address, phone and unordered-days text.
 */
package com.synovia.crm.app.store.stock;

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

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Adapter for the list of stores that have not ordered recently.
 */
public class UnstockAdapter extends BaseRecyclerAdapter<UnstockAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports 0 rows.
     */
    public List<StoreInfo> storeList;

    public UnstockAdapter(Context context) {
        super(context);
    }

    /**
     * Stores the reference without copying, so later changes to the caller's list show up after
     * the next notify.
     */
    public void setStoreList(List<StoreInfo> storeList) {
        this.storeList = storeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return storeList == null ? 0 : storeList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the layout params from the item layout
        // but leaves adding the view to RecyclerView.
        View itemView = getInflater().inflate(R.layout.app_item_store_list_add, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below getItemCount, so storeList is non-null whenever this runs.
        StoreInfo storeInfo = storeList.get(position);
        holder.bind(storeInfo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public ImageView mIvImage;
        public Label mLabel;
        public TextView mTvPercent;
        public TextView mTvHold;
        public ImageView mIvAuth;
        public ImageView mIvStar;
        public TextView mTvAddress;
        public TextView mTvPhone;
        public TextView mTvDistance;

        /**
         * Taken once from the item view and used in bind() to format the completion-rate string.
         */
        public Resources resources;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            resources = view.getResources();
        }

        public void bind(StoreInfo storeInfo) {
            // The same default_failed_store drawable shows while loading and on error, and
            // dontAnimate turns off Glide's transition when the image appears.
            DrawableTypeRequest requestBuilder = Glide.with(mIvImage.getContext()).load(storeInfo.getPicUrl());
            requestBuilder.placeholder(R.drawable.default_failed_store);
            requestBuilder.error(R.drawable.default_failed_store);
            requestBuilder.dontAnimate();
            requestBuilder.into(mIvImage);
            // Any value above 0 shows the badge; 0 or less uses GONE so the badge takes no space.
            mIvAuth.setVisibility(storeInfo.getIsAuth() > 0 ? View.VISIBLE : View.GONE);
            mIvStar.setVisibility(storeInfo.getIsStar() > 0 ? View.VISIBLE : View.GONE);

            mTvName.setText(storeInfo.getDisplayName());

            // Only statuses 0, 10, 20 and 30 set the label. Any other value hides it.
            mLabel.setVisibility(View.VISIBLE);
            switch (storeInfo.getStatus()) {
                case 0:
                    // Every shown status uses mode 1 and differs only in color and text.
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorOrange));
                    mLabel.setText(R.string.task_member_tv_status);
                    break;
                case 10:
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreen));
                    mLabel.setText(R.string.task_member_tv_status_3);
                    break;
                case 20:
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorRed));
                    mLabel.setText(R.string.task_member_tv_status_2);
                    break;
                case 30:
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.fontColorGreyBlue));
                    mLabel.setText(R.string.store_hold_label_2);
                    break;
                default:
                    mLabel.setVisibility(View.GONE);
                    break;
            }

            // The completion rate is formatted through the store_hold_string resource.
            mTvPercent.setText(resources.getString(R.string.store_hold_string, storeInfo.getCompleteRate()));

            String areaName = storeInfo.getAreaName();
            String address = storeInfo.getAddress();
            // Area and address are joined with no separator. For example, areaName "X" with an
            // empty address gives "X", and both empty gives "", which hides the row.
            String details = new StringBuilder()
                    .append(TextUtils.isEmpty(areaName) ? "" : areaName)
                    .append(TextUtils.isEmpty(address) ? "" : address)
                    .toString();
            if (TextUtils.isEmpty(details)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(details);
            }


            String telphone = storeInfo.getTelphone();
            // Visibility is set in both branches so a recycled row never keeps the previous
            // store's state.
            if (TextUtils.isEmpty(telphone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setText(telphone);
                mTvPhone.setVisibility(View.VISIBLE);
            }

            // The unordered-day count goes into mTvDistance through the unstock_string resource.
            mTvDistance.setText(itemView.getContext().getString(R.string.unstock_string, storeInfo.getUnorderDay()));
        }
    }
}
