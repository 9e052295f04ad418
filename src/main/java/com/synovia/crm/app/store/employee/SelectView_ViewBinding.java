/*
 * Fills the refresh layout, recycler view and add button fields of a SelectView by id from a
 * source view, and clears them on unbind. Each view is required, so a layout missing any of these
 * ids fails as soon as binding runs.
 */
package com.synovia.crm.app.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectView_ViewBinding implements Unbinder {
  public SelectView target;

  @UiThread
  public SelectView_ViewBinding(SelectView target, View source) {
    this.target = target;

    // The ids point into the shared refresh layout that SelectActivity sets as its content view.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_refresh_layout, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mBtnAdd'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields, so a repeated unbind finds null and throws.
    SelectView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields stops the view from holding the released views.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mBtnAdd = null;
  }
}
