/*
 * Attaches an OrderSearchView to its tab strip, search field, refresh layout and recycler, each
 * required by id and type in source; unbind clears the target reference, then nulls all four
 * fields.
 */
package com.synovia.crm.app.order.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OrderSearchView_ViewBinding implements Unbinder {
  public OrderSearchView target;

  @UiThread
  public OrderSearchView_ViewBinding(OrderSearchView target, View source) {
    this.target = target;

    // A missing view or a wrong type fails the lookup, naming the quoted field in the error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.mSearchView, "field 'mSearchView'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSearchView target = this.target;
    // Throws if unbind already ran, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mSearchView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
