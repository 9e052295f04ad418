/*
 * Holds the views of one category header. A tap on the choose text reports the group index last
 * given to bind through the index listener, which leads to the brand chooser.
 */
package com.synovia.crm.app.store.brand.add;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.listener.OnViewIndexListener;

import com.synovia.crm.app.store.entity.Category;

public class ParentViewHolder implements View.OnClickListener {
    public TextView mTvParentName;
    public TextView mTvChooseChild;

    public int groupPosition;
    public OnViewIndexListener listener;

    public ParentViewHolder(View view) {
        ButterKnife.bind(this, view);
        // Only the choose text is clickable here; the name view does not respond to taps.
        mTvChooseChild.setOnClickListener(this);
    }

    public void setListener(OnViewIndexListener listener) {
        this.listener = listener;
    }

    public void bind(int groupPosition, Category category) {
        // The index is stored because the same holder is reused for other groups as the list
        // scrolls.
        this.groupPosition = groupPosition;
        mTvParentName.setText(category.getName());
    }

    @Override
    public void onClick(View v) {
        if (v == mTvChooseChild) {
            listener.onViewIndex(v, this.groupPosition);
        }
    }
}
