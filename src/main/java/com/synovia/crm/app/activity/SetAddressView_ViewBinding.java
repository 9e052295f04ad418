/*
 * Binds SetAddressView's fields to the screen layout: it assigns the SwipeRecyclerView and the
 * DefaultRefreshLayout and sends confirm button clicks, debounced, to onClickListener. The button
 * is kept only as confirmView, so unbind can remove its listener. unbind clears everything and
 * throws if called a second time.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SetAddressView_ViewBinding implements Unbinder {
  public SetAddressView target;

  public View confirmView;

  @UiThread
  public SetAddressView_ViewBinding(final SetAddressView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    // The confirm button gets no field of its own in SetAddressView; it is needed only to attach
    // the click.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickListener'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAddressView target = this.target;
    // A second call finds the target already null and throws, not repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
