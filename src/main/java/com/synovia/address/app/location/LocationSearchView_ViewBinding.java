/*
 * Binds the SwipeMenuRecyclerView from an inflated view into a LocationSearchView and clears it on
 * unbind. The search view is not bound here.
 */
package com.synovia.address.app.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.address.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class LocationSearchView_ViewBinding implements Unbinder {
  private LocationSearchView target;

  @UiThread
  public LocationSearchView_ViewBinding(LocationSearchView target, View source) {
    this.target = target;

    // Throws if the layout lacks recycler_view or it has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchView target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
