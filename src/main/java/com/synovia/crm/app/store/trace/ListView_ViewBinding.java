/*
 * Binds a ListView to its layout by looking up the refresh layout, the list and the three tab
 * labels in the source view and assigning them to the ListView's fields. Clicks on the tabs are
 * routed to onViewClick. The tab views are kept so unbind can detach their listeners and clear
 * each field it set.
 */
package com.synovia.crm.app.store.trace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ListView_ViewBinding implements Unbinder {

  public ListView listView;

  public View tvAllView;

  public View tvValidView;

  public View tvInvalidView;

  @UiThread
  public ListView_ViewBinding(final ListView target, View source) {
    this.listView = target;

    // Throws if the view is missing or of the wrong type, so a layout without these ids fails at
    // binding.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.store_trace_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClick'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener drops a click that comes right after another, so one tap reloads
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_valid, "field 'mTvValid' and method 'onViewClick'");
    target.mTvValid = Utils.castView(view, R.id.tv_valid, "field 'mTvValid'", TextView.class);
    tvValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invalid, "field 'mTvInvalid' and method 'onViewClick'");
    target.mTvInvalid = Utils.castView(view, R.id.tv_invalid, "field 'mTvInvalid'", TextView.class);
    tvInvalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    final ListView target = this.listView;
    // A second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeat call is caught by the check above.
    this.listView = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvAll = null;
    target.mTvValid = null;
    target.mTvInvalid = null;

    // Clearing the listeners stops taps from reaching a ListView that has let go of its widgets.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvValidView.setOnClickListener(null);
    tvValidView = null;
    tvInvalidView.setOnClickListener(null);
    tvInvalidView = null;
  }
}
