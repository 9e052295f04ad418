/*
 * Displays one point of interest: its name, and an address made by joining the province, city,
 * getAdName and snippet texts with no separators. The row at adapter position 0 is drawn in the
 * primary colour with a different status icon.
 */
package com.synovia.crm.app.store.address;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.synovia.crm.R;

public class PointViewHolder extends RecyclerView.ViewHolder {

    public ImageView mIvPoiStatus;
    public TextView mTvPoiDistance;
    public TextView mTvPoiName;
    public TextView mTvPoiAddress;

    public PointViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The distance view is hidden once at creation, and bind never shows it again.
        mTvPoiDistance.setVisibility(View.GONE);
    }

    public void bind(PoiItem item) {
        StringBuilder sb = new StringBuilder();
        sb.append(item.getProvinceName()).append(item.getCityName()).append(item.getAdName()).append(item.getSnippet());
        mTvPoiAddress.setText(sb.toString());
        mTvPoiName.setText(item.toString());

        // the first (nearest) point is highlighted
        if (getAdapterPosition() == 0) {
            mTvPoiName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            mIvPoiStatus.setImageResource(R.drawable.ic_used_position);
        } else {
            mTvPoiName.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.item_text));
            mIvPoiStatus.setImageResource(R.drawable.ic_unused_position);
        }
    }
}
