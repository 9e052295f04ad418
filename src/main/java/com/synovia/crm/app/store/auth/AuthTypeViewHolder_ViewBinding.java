/*
 * Connects AuthTypeViewHolder to its layout by filling mRecyclerView and sending clicks on two
 * views to the same dispatcherViewClick. That method tells the two views apart by view id. unbind
 * clears the field and both listeners, and it may run only once.
 */
package com.synovia.crm.app.store.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthTypeViewHolder_ViewBinding implements Unbinder {
  public AuthTypeViewHolder target;

  public View resetView;

  public View confirmView;

  @UiThread
  public AuthTypeViewHolder_ViewBinding(final AuthTypeViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297018, "field 'mRecyclerView'", RecyclerView.class);
    // Both click views are kept in fields only so unbind can detach their listeners later.
    resetView = Utils.findRequiredView(source, 2131297017, "method 'dispatcherViewClick'");
    resetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatcherViewClick(view);
      }
    });
    confirmView = Utils.findRequiredView(source, 2131297016, "method 'dispatcherViewClick'");
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatcherViewClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTypeViewHolder target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
