package com.synovia.crm.app.store.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

/**
 * Fills mRecyclerView before the constructor's own setup uses it.
 */
public class AuthTypeViewHolder_ViewBinding implements Unbinder {
  public AuthTypeViewHolder target;

  public View resetView;

  public View confirmView;

  @UiThread
  public AuthTypeViewHolder_ViewBinding(final AuthTypeViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = c_2.b(source, 2131297018, "field 'mRecyclerView'", RecyclerView.class);
    // Reset and confirm both go to dispatcherViewClick. The ids here must stay equal to its switch
    // cases.
    resetView = c_2.a(source, 2131297017, "method 'dispatcherViewClick'");
    resetView.setOnClickListener(new a_2() {
      @Override
      public void a(View view) {
        target.dispatcherViewClick(view);
      }
    });
    confirmView = c_2.a(source, 2131297016, "method 'dispatcherViewClick'");
    confirmView.setOnClickListener(new a_2() {
      @Override
      public void a(View view) {
        target.dispatcherViewClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTypeViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Listeners are removed before the views are dropped so they stop reaching the target.
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
