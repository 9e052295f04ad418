/*
 * Finds the screen's refresh layout, list and time label by id inside the given root view and
 * stores them in the target's public fields. unbind clears them again. findRequiredViewAsType
 * throws, naming the field, if an id is missing or the view has another type.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StoreInventoryStatiscsView_ViewBinding implements Unbinder {
  public StoreInventoryStatiscsView target;

  @UiThread
  public StoreInventoryStatiscsView_ViewBinding(StoreInventoryStatiscsView target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvLastInventoyTime = Utils.findRequiredViewAsType(source, R.id.tv_last_inventoy_time, "field 'mTvLastInventoyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreInventoryStatiscsView target = this.target;
    // Unbinding twice throws, because the first call nulls the target before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvLastInventoyTime = null;
  }
}
