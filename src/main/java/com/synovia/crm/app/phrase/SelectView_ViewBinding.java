/*
 * Looks up the refresh layout, the recycler and the two buttons in a source view and stores them
 * on a SelectView, routing both button clicks to its onClickView; unbind detaches the listeners
 * and clears every reference.
 */
package com.synovia.crm.app.phrase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
  public SelectView target;

  public View viewButtonAdd;

  public View viewButtonCancel;

  @UiThread
  public SelectView_ViewBinding(final SelectView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if a view id is missing or has the wrong type, and the quoted
    // field name appears in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.salesman_select_recycler, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_add, "method 'onClickView'");
    viewButtonAdd = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap triggers a single action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClickView'");
    viewButtonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectView target = this.target;
    // Clearing target first means a second unbind fails with this exception instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    viewButtonAdd.setOnClickListener(null);
    viewButtonAdd = null;
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
  }
}
