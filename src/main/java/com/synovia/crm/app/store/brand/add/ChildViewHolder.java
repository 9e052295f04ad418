/*
 * Holds the views of one brand row and its place in the list. A tap on the delete icon reports the
 * group and child indices the row was last bound to, through the span listener.
 */
package com.synovia.crm.app.store.brand.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnViewSpanListener;

import com.synovia.crm.app.store.entity.Brand;

public class ChildViewHolder implements View.OnClickListener {
    public TextView mTvName;
    public ImageView mIvDelete;

    public int groupPosition, childPosition;
    public OnViewSpanListener listener;

    public ChildViewHolder(View view) {
        ButterKnife.bind(this, view);
        // Binding must come first so that mIvDelete is set before the click listener is attached.
        mIvDelete.setOnClickListener(this);
    }

    public void setListener(OnViewSpanListener listener) {
        this.listener = listener;
    }

    public void bind(Brand brand, int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        mTvName.setText(brand.getBrandName());
    }

    @Override
    public void onClick(View v) {
        // Only the delete icon reacts, and listener must be set before the first tap.
        if (v == mIvDelete) {
            listener.onViewSpan(v, groupPosition, childPosition);
        }
    }
}
