/*
 * Holds the plan section header row, whose header_visitplan view ButterKnife.bind attaches, and
 * hides that view with GONE, freeing its space, when told the plan list is empty.
 */
package com.synovia.crm.app.sign.entry;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 计划拜访标题ViewHolder
 */
public class EntryHeaderViewHolder1 extends RecyclerView.ViewHolder {

    public View mHeaderVisitplan;

    public EntryHeaderViewHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setHeaderVisitplanVisible(boolean visible) {
        mHeaderVisitplan.setVisibility((visible ? View.GONE : View.VISIBLE));
    }
}
