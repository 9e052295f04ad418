/*
 * Holds one brand row and fills it from a Brand: the name text, plus a choose marker that appears
 * only for checked brands.
 */
package com.synovia.crm.app.store.brand.choose;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.store.entity.Brand;

public class ListViewHolder extends RecyclerView.ViewHolder {

    public View mViewChoose;

    public TextView mTvName;

    public ListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindBrand(Brand brand) {
        mTvName.setText(brand.getBrandName());
        // GONE rather than INVISIBLE, so an unchecked row leaves no space for the marker.
        mViewChoose.setVisibility(brand.isChecked() ? View.VISIBLE : View.GONE);
    }
}
