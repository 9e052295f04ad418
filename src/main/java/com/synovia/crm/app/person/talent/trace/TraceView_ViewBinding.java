/*
 * Binds TraceView's refresh layout and list by id, and sends debounced bt_create taps to
 * onViewClick. unbind clears the fields and detaches the listener, and a second call throws.
 */
package com.synovia.crm.app.person.talent.trace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class TraceView_ViewBinding implements Unbinder {
  public TraceView target;

  /**
   * Kept so that unbind can remove the click listener from bt_create.
   */
  public View viewBtCreate;

  @UiThread
  public TraceView_ViewBinding(final TraceView target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_create, "method 'onViewClick'");
    viewBtCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TraceView target = this.target;
    // target is null only after an earlier unbind, so repeating the call throws instead of failing
    // on the null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    viewBtCreate.setOnClickListener(null);
    viewBtCreate = null;
  }
}
