/*
 * Finds one brand row's name label and its nested list by id inside the row's root view and stores
 * them in the holder. unbind clears both. A missing id or a view of the wrong type makes the
 * lookup throw.
 */
package com.synovia.crm.app.inventory.inventorystaitstics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class StroreInventoryAdapter$StoreInventoryViewHolder_ViewBinding implements Unbinder {
  public StroreInventoryAdapter.StoreInventoryViewHolder target;

  @UiThread
  public StroreInventoryAdapter$StoreInventoryViewHolder_ViewBinding(StroreInventoryAdapter.StoreInventoryViewHolder target, View source) {
    this.target = target;

    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'mTvBrandName'", TextView.class);
    // The same id as the screen's list is used, but it is looked up only inside this row's view,
    // so it finds the row's own nested list.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StroreInventoryAdapter.StoreInventoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw.
    this.target = null;

    target.mTvBrandName = null;
    target.mRecyclerView = null;
  }
}
