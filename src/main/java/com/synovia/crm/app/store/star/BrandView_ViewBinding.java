/*
 * Sets BrandView's recycler view from a layout and clears it again on unbind.
 */
package com.synovia.crm.app.store.star;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

/**
 * Binds BrandView to app_activity_star_brand.
 */
public class BrandView_ViewBinding implements Unbinder {
  public BrandView target;

  @UiThread
  public BrandView_ViewBinding(BrandView target, View source) {
    this.target = target;

    // Throws if source has no recycler_view or that view is not a RecyclerView, so a broken layout
    // fails here rather than at first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind hits the check above and fails loudly
    // instead of doing nothing.
    this.target = null;

    target.mRecyclerView = null;
  }
}
