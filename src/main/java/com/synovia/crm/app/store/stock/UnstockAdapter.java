package com.synovia.crm.app.store.stock;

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

    public List<StoreInfo> storeList;

    public UnstockAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list reference, so items later appended to it show up after
     * notifyDataSetChanged.
     */
    public void setStoreList(List<StoreInfo> storeList) {
        this.storeList = storeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return storeList == null ? 0 : storeList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(2131427784, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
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

        public Resources resources;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            resources = view.getResources();
        }

        public void bind(StoreInfo storeInfo) {
            DrawableTypeRequest requestBuilder = Glide.with(mIvImage.getContext()).load(storeInfo.getPicUrl());
            requestBuilder.placeholder(2131231163);
            requestBuilder.error(2131231163);
            requestBuilder.dontAnimate();
            requestBuilder.into(mIvImage);
            // Values above 0 show the icon. Zero or negative hides it.
            mIvAuth.setVisibility(storeInfo.getIsAuth() > 0 ? View.VISIBLE : View.GONE);
            mIvStar.setVisibility(storeInfo.getIsStar() > 0 ? View.VISIBLE : View.GONE);

            mTvName.setText(storeInfo.getDisplayName());

            // Only statuses 0, 10, 20 and 30 set the label. Any other value hides it.
            mLabel.setVisibility(View.VISIBLE);
            switch (storeInfo.getStatus()) {
                case 0:
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), 2131099799));
                    mLabel.setText(2131756158);
                    break;
                case 10:
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), 2131099794));
                    mLabel.setText(2131756160);
                    break;
                case 20:
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), 2131099802));
                    mLabel.setText(2131756159);
                    break;
                case 30:
                    mLabel.setMode(1);
                    mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), 2131099795));
                    mLabel.setText(2131756154);
                    break;
                default:
                    mLabel.setVisibility(View.GONE);
                    break;
            }

            mTvPercent.setText(resources.getString(2131756261, storeInfo.getCompleteRate()));

            String areaName = storeInfo.getAreaName();
            String address = storeInfo.getAddress();
            // Area and address are joined with no separator. Either part may be missing; with only
            // an area set, the row shows just the area. The row is hidden when both are empty.
            String details = new StringBuilder()
                    .append(TextUtils.isEmpty(areaName) ? "" : areaName)
                    .append(TextUtils.isEmpty(address) ? "" : address)
                    .toString();
            if (TextUtils.isEmpty(details)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                // Visibility is set in both branches because holders are recycled across rows.
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(details);
            }


            String telphone = storeInfo.getTelphone();
            // Hidden when the phone is null or empty. It is made visible again in the other branch
            // for recycled holders.
            if (TextUtils.isEmpty(telphone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setText(telphone);
                mTvPhone.setVisibility(View.VISIBLE);
            }

            // The day count comes from getUnorderDay and fills the string's format argument.
            mTvDistance.setText(itemView.getContext().getString(2131756369, storeInfo.getUnorderDay()));
        }
    }
}
