/*
 * Fills StarView's six view fields from the star layout and clears them on unbind. This
 * constructor has to run before StarView touches any of those fields, since its own constructor
 * sets listeners and an adapter on them straight away.
 */
package com.synovia.crm.app.store.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Binds StarView to app_activity_star.
 */
public class StarView_ViewBinding implements Unbinder {
  public StarView target;

  @UiThread
  public StarView_ViewBinding(StarView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a changed layout
    // shows up at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'mRvTask'", RecyclerView.class);
    // Looked up as a plain View with no type check; StarView only sets a click listener on it.
    target.mTvBrand = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so calling StarView's showStar or setLoading would
    // throw.
    target.mRefreshLayout = null;
    target.mTvTime = null;
    target.mTvAmount = null;
    target.mTvCount = null;
    target.mRvTask = null;
    target.mTvBrand = null;
  }
}
