/*
 * Holder for a category group row: shows the category name and an expand icon that tracks the
 * group's expanded state. It records the group position at each bind. A click on its own row view
 * is then passed to the listener with that index.
 */
package com.synovia.crm.app.store.brand.check;

import com.synovia.crm.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.store.entity.Category;

import app.listener.OnViewIndexListener;

import org.apache.commons.collections4.CollectionUtils;

public class ParentViewHolder implements View.OnClickListener {

    public TextView mTvName;

    public ImageView mIvExpand;

    /**
     * Rewritten on every bind, so a recycled row reports the group it currently shows rather than
     * the one it was created for.
     */
    public int position;

    public OnViewIndexListener groupClickListener;

    public View itemView;

    public ParentViewHolder(View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }


    public void setClickListener(OnViewIndexListener groupClickListener) {
        this.groupClickListener = groupClickListener;
    }

    @Override
    public void onClick(View v) {
        // Only clicks whose source is this row view itself are forwarded, and clicks from other
        // views are ignored.
        if (v == itemView) {
            groupClickListener.onViewIndex(v, position);
        }
    }

    public void bind(int groupPosition, Category category, boolean isExpanded) {
        position = groupPosition;
        mTvName.setText(category.getName());
        // isEmpty is true for both a null and an empty brand list, so categories without brands
        // show no expand icon at all.
        if (CollectionUtils.isEmpty(category.getBrandList())) {
            mIvExpand.setVisibility(View.GONE);
        } else {
            mIvExpand.setVisibility(View.VISIBLE);
            // The image is chosen per bind from isExpanded, so it flips when the list view
            // re-binds the row after expand or collapse.
            mIvExpand.setImageResource(isExpanded ? R.drawable.ic_check_parent_view_text_2 : R.drawable.ic_check_parent_view_text);
        }
    }

}
