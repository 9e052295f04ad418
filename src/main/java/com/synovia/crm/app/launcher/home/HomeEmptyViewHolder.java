/*
 * Holds the home list's empty-state row and shows its layout only when HomeAdapter reports that
 * there are no clock points.
 */
package com.synovia.crm.app.launcher.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class HomeEmptyViewHolder extends RecyclerView.ViewHolder {

    public View mLayoutEmpty;

    public HomeEmptyViewHolder(View itemView) {
        super(itemView);
        // Fills mLayoutEmpty from itemView through ButterKnife.
        ButterKnife.bind(this, itemView);
    }

    public void setEmptyLayoutVisible(boolean isEmpty) {
        mLayoutEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

}
