/*
 * Fills the view fields of a ListView from its root view and routes clicks on the action view to
 * dispatchViewClick; unbind later clears the same fields and that listener.
 */
package com.synovia.crm.app.store.visit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {
  public ListView target;

  public View mActionClickView;

  @UiThread
  public ListView_ViewBinding(final ListView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type,
    // naming the field in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mActionView = Utils.findRequiredView(source, R.id.id_view_action, "field 'mActionView' and method 'dispatchViewClick'");
    mActionClickView = target.mActionView;
    target.mActionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dispatchViewClick(view);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ListView target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mActionView = null;

    // The listener is cleared through the kept reference, since target.mActionView was nulled just
    // above.
    mActionClickView.setOnClickListener(null);
    mActionClickView = null;
  }
}
