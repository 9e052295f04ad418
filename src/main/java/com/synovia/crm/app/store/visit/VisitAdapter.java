/*
 * Feeds a RecyclerView with store cards for the visit list. setStores swaps the list that
 * getItemCount and onBindViewHolder read, and no notify call is made here, so the caller decides
 * when the RecyclerView refreshes. onCreateViewHolder inflates one row layout per holder. Each
 * holder's bindStore then fills every view of the row from one StoreInfo: image, badges, status
 * label, completion rate, hold state, address, phone and distance.
 */
package com.synovia.crm.app.store.visit;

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
import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.widget.Label;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;

import java.util.List;

public class VisitAdapter extends BaseRecyclerAdapter<VisitAdapter.ViewHolder> {

    /**
     * Held by reference as passed in; null counts as an empty list.
     */
    public List<StoreInfo> stores;

    public VisitAdapter(Context context) {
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
        // RecyclerView only binds positions below getItemCount, so stores is non-null whenever
        // this runs.
        holder.bindStore(stores.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(getInflater().inflate(R.layout.app_store_visit_list_item, parent, false));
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
         * Cached from the row so that string and color lookups in bindStore need no Context each
         * time.
         */
        public Resources resources;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the view fields through the matching binding class and must run before
            // bindStore touches any of them.
            ButterKnife.bind(this, itemView);
            resources = itemView.getResources();
        }

        public void bindStore(StoreInfo item) {
            //Image
            DrawableTypeRequest request = Glide.with(mIvImage.getContext()).load(item.getPicUrl());
            // The store icon is shown while the image loads and again if the load fails;
            // dontAnimate skips the fade when a recycled row swaps images.
            request.placeholder(R.drawable.ic_store);
            request.error(R.drawable.ic_store);
            request.dontAnimate();
            request.into(mIvImage);
            //Auth and Star
            mIvAuth.setVisibility(item.getIsAuth() > 0 ? View.VISIBLE : View.GONE);
            mIvStar.setVisibility(item.getIsStar() > 0 ? View.VISIBLE : View.GONE);
            //Label,Shop
            if (item.getObjectType() == 1) {
                mTvName.setText(item.getDisplayName());
                switch (item.getStatus()) {
                    case 0:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
                        mLabel.setText(R.string.app_store_visit_label_0);
                        break;
                    case 20:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
                        mLabel.setText(R.string.app_store_visit_label_20);
                        break;
                    case 30:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.userGenderFemale));
                        mLabel.setText(R.string.app_store_visit_label_30);
                        break;
                    case 10:
                        mLabel.setMode(1);
                        mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimaryLight));
                        mLabel.setText(R.string.app_store_visit_label_10);
                        break;
                    default:
                        break;
                }
            } else {
                mTvName.setText(item.getBusinessName());
                mLabel.setMode(0);
                mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.colorUnknown));
                mLabel.setText(R.string.app_store_visit_label_null);
            }
            //Percent
            mTvPercent.setText(resources.getString(R.string.app_information_complete_rate, item.getCompleteRate()));
            //Hold
            switch (item.getPickInto()) {
                case -1:
                    mTvHold.setTextColor(resources.getColor(R.color.userGenderFemale));
                    mTvHold.setText(R.string.app_state_undrawn);
                    break;
                case 1:
                case 2:
                case 3:
                    mTvHold.setTextColor(resources.getColor(R.color.colorPrimaryDark));
                    mTvHold.setText(R.string.app_state_hold);
                    break;
                case 0:
                    mTvHold.setTextColor(resources.getColor(R.color.colorAccent));
                    mTvHold.setText(R.string.app_state_processing);
                    break;
                default:
                    break;
            }
            //Address
            String areaName = item.getAreaName();
            String address = item.getAddress();
            // Null or empty parts become empty strings. For example, area "East" with no address
            // gives "East". If both are missing, the result is empty and the row is hidden.
            String addressStr = (TextUtils.isEmpty(areaName) ? "" : areaName) +
                    (TextUtils.isEmpty(address) ? "" : address);
            if (TextUtils.isEmpty(addressStr)) {
                mTvAddress.setVisibility(View.GONE);
            } else {
                mTvAddress.setVisibility(View.VISIBLE);
                mTvAddress.setText(addressStr);
            }
            //Phone
            String telphone = item.getTelphone();
            // Visibility is set on both branches because a recycled row may still carry the
            // previous store's state.
            if (TextUtils.isEmpty(telphone)) {
                mTvPhone.setVisibility(View.GONE);
            } else {
                mTvPhone.setText(telphone);
                mTvPhone.setVisibility(View.VISIBLE);
            }
            //Distance
            String distance = item.getDistance();
            // A missing distance shows "--" instead of clearing the text.
            mTvDistance.setText(TextUtils.isEmpty(distance) ? "--" : distance);
        }
    }
}
