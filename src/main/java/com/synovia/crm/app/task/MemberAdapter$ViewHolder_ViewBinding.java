/*
 * Fills a MemberAdapter.ViewHolder's name text, status text and status image from the row view,
 * and unbind nulls the same three fields again.
 */
package com.synovia.crm.app.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class MemberAdapter$ViewHolder_ViewBinding implements Unbinder {
    public MemberAdapter.ViewHolder target;

    @UiThread
    public MemberAdapter$ViewHolder_ViewBinding(MemberAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the row layout
        // must contain all three views.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberAdapter.ViewHolder target = this.target;
        // A holder may be unbound only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvStatus = null;
        target.mIvStatus = null;
    }
}
