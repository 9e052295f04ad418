/*
 * Holds a child row's name TextView and writes a brand's name into it.
 */
package com.synovia.crm.app.store.brand.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.crm.app.store.entity.Brand;

public class ChildViewHolder {

    public TextView mTvName;

    public ChildViewHolder(View itemView) {
        // Fills mTvName through ChildViewHolder_ViewBinding, so it is set before bind is ever
        // called.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Brand brand, int groupPosition, int childPosition) {
        mTvName.setText(brand.getBrandName());
    }
}
