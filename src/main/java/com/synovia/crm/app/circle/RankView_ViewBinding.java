/*
 * Fills the view fields of a RankView from an inflated view tree and later clears them, in the
 * ButterKnife binder style. The constructor resolves each field once by resource id. unbind sets
 * all eight fields back to null and may run only once per binding, because a second call finds the
 * target already cleared and throws.
 */
package com.synovia.crm.app.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RankView_ViewBinding implements Unbinder {

    public RankView target;

    @UiThread
    public RankView_ViewBinding(RankView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing from source or
        // the view has another type, so a layout change shows up at bind time rather than as a
        // later null.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // mLayoutMine is kept as a plain View, so no type check is made for it.
        target.mLayoutMine = Utils.findRequiredView(source, R.id.layout_mine, "field 'mLayoutMine'");
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvMedal = Utils.findRequiredViewAsType(source, R.id.tv_medal, "field 'mTvMedal'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RankView target = this.target;
        // Clearing this.target before the fields is what makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mLayoutMine = null;
        target.mTvTime = null;
        target.mTvMedal = null;
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvContent = null;
        target.mRecyclerView = null;
    }
}
