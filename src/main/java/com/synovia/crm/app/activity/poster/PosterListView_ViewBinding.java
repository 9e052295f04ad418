/*
 * Connects a PosterListView to its layout by looking up the refresh layout and the recycler by
 * resource id into the target's fields; it attaches no listeners. unbind nulls both fields and may
 * run once; a second call throws IllegalStateException.
 */
package com.synovia.crm.app.activity.poster;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PosterListView_ViewBinding implements Unbinder {
  public PosterListView target;

  @UiThread
  public PosterListView_ViewBinding(PosterListView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131297063, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297057, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PosterListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fail on a repeated unbind.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
