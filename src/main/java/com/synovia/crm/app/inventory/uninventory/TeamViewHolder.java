/*
 * Fills one team store row from a StoreInfo: the image, badges, status label, completion rate,
 * address, phone, distance, days-since-inventory text and the manager's name. The constructor
 * hands the holder to ButterKnife to fill the view fields, so bind can only run after
 * construction. Unlike the other row holder, it adds no click handling of its own.
 */
package com.synovia.crm.app.inventory.uninventory;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.R;
import com.synovia.crm.app.store.entity.StoreInfo;
import com.synovia.widget.Label;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import app.util.TextHelper;

public class TeamViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvName;
    public ImageView mIvImage;
    public ImageView mIvAuth;
    public ImageView mIvStar;
    public Label mLabel;
    public TextView mTvPercent;
    public TextView mTvAddress;
    public TextView mTvPhone;
    public TextView mTvDistance;
    public TextView mTvStatus;
    public TextView mTvManagerName;

    public TeamViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(StoreInfo storeInfo) {
        // The same drawable serves as placeholder and error image, so loading, missing and failed
        // pictures look alike. dontAnimate avoids a fade from a recycled row's earlier picture.
        DrawableTypeRequest request = Glide.with(mIvImage.getContext()).load(storeInfo.getPicUrl());
        request.placeholder(R.drawable.app_no_data);
        request.error(R.drawable.app_no_data);
        request.dontAnimate();
        request.into(mIvImage);

        // A positive flag shows the badge, and zero or a negative value hides it with GONE.
        mIvAuth.setVisibility(storeInfo.getIsAuth() > 0 ? View.VISIBLE : View.GONE);
        mIvStar.setVisibility(storeInfo.getIsStar() > 0 ? View.VISIBLE : View.GONE);

        mTvName.setText(storeInfo.getDisplayName());
        // Only the statuses 10, 20, 30 and 0 set the label, in mode 1 with their own color and
        // text. Other values leave the label as the view last held it.
        switch (storeInfo.getStatus()) {
            case 10:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.app_sell));
                mLabel.setText(R.string.app_store_status_10);
                break;
            case 20:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.app_stock));
                mLabel.setText(R.string.app_store_status_20);
                break;
            case 30:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.app_time));
                mLabel.setText(R.string.app_store_status_30);
                break;
            case 0:
                mLabel.setMode(1);
                mLabel.setColorValue(ContextCompat.getColor(itemView.getContext(), R.color.app_name));
                mLabel.setText(R.string.app_store_status_0);
                break;
        }
        mTvPercent.setText(itemView.getContext().getString(R.string.app_my_inventory, storeInfo.getCompleteRate()));

        String areaName = storeInfo.getAreaName();
        String address = storeInfo.getAddress();
        // phone holds the area name followed by the address, with no separator and with null or
        // empty parts taken as "". For example, "East" and "12 Road" give "East12 Road", and when
        // both are empty the row is hidden.
        String phone = (TextUtils.isEmpty(areaName) ? "" : areaName) + (TextUtils.isEmpty(address) ? "" : address);
        if (TextUtils.isEmpty(phone)) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(phone);
        }
        String telphone = storeInfo.getTelphone();
        // Visibility is set on both branches because a reused holder may arrive hidden or shown.
        if (TextUtils.isEmpty(telphone)) {
            mTvPhone.setVisibility(View.GONE);
        } else {
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(telphone);
        }
        String distance = storeInfo.getDistance();
        // A missing distance shows "--".
        mTvDistance.setText(TextUtils.isEmpty(distance) ? "--" : distance);
        // Only exactly 0 uses the fixed text. Any other day count, including a negative one, is
        // formatted into app_not_inventoried and passed to TextHelper.colorSpanByText with its
        // decimal text and the app_number color.
        if (storeInfo.getDay() == 0) {
            mTvStatus.setText(R.string.app_today_inventoried);
        } else {
            String content = itemView.getContext().getString(R.string.app_not_inventoried, storeInfo.getDay());
            // highlight the day count inside the text
            mTvStatus.setText(TextHelper.colorSpanByText(content, 0, String.valueOf(storeInfo.getDay()), ContextCompat.getColor(itemView.getContext(), R.color.app_number)));
        }
        // The manager's name is formatted into app_charge and always set, with no hidden case like
        // the address and phone.
        mTvManagerName.setText(itemView.getContext().getString(R.string.app_charge, storeInfo.getChanceStaffName()));
    }
}
