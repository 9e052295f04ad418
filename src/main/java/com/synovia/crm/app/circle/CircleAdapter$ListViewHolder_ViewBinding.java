/*
 * Connects a CircleAdapter.ListViewHolder to the views of its inflated row: the constructor looks
 * up four views by id and stores them in the holder's public fields, and unbind later nulls those
 * fields again. ButterKnife.bind in the holder's constructor finds this class by its name and runs
 * the constructor, so the fields set here must match the holder's declarations.
 */
package com.synovia.crm.app.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CircleAdapter$ListViewHolder_ViewBinding implements Unbinder {
    public CircleAdapter.ListViewHolder target;

    @UiThread
    public CircleAdapter$ListViewHolder_ViewBinding(CircleAdapter.ListViewHolder listViewHolder, View view) {
        // target marks the binding as live and lets unbind reach the holder later.
        this.target = listViewHolder;
        listViewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        listViewHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        listViewHolder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        listViewHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CircleAdapter.ListViewHolder listViewHolder = this.target;
        // Clearing target first makes a second unbind call reach the exception instead of nulling
        // the fields twice.
        if (listViewHolder != null) {
            this.target = null;
            listViewHolder.mTvTitle = null;
            listViewHolder.mTvTime = null;
            listViewHolder.mRecyclerView = null;
            listViewHolder.mIvIcon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
