/*
 * Holds the clock point section header row and hides its header_clockpoint view with INVISIBLE,
 * which keeps its space, when told both lists are empty.
 */
package com.synovia.crm.app.sign.entry;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 关注业务标题ViewHolder
 */
public class EntryHeaderViewHolder2 extends RecyclerView.ViewHolder {

    public View mHeaderClockPoint;

    public EntryHeaderViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setHeaderClockPointVisible(boolean visible) {
        mHeaderClockPoint.setVisibility((visible ? View.INVISIBLE : View.VISIBLE));
    }
}
