/*
 * Butter Knife binding for AuthInventoryView. It finds the recycler view and routes clicks on
 * btn_filter to onViewClickListener through a debouncing listener. The button view is kept in a
 * field so that unbind can detach that listener as well as clearing the target.
 */
package com.synovia.crm.app.inventory.authinventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AuthInventoryView_ViewBinding implements Unbinder {
  public AuthInventoryView target;

  /**
   * Holds the btn_filter view until unbind, which needs it to remove the click listener.
   */
  public View view2131296355;

  @UiThread
  public AuthInventoryView_ViewBinding(final AuthInventoryView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'onViewClickListener'");
    view2131296355 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not call
    // submitInventory twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickListener(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthInventoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Detaching the listener drops the anonymous listener's reference to the target.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
