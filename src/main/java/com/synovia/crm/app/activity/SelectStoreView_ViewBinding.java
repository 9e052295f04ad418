/*
 * Binds SelectStoreView's widget fields to views found by id in a layout and routes clicks on the
 * submit and visit buttons to its onClickView. unbind undoes this once by clearing the fields and
 * detaching both listeners, and a second call throws.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectStoreView_ViewBinding implements Unbinder {

  public SelectStoreView target;

  public View submitView;

  public View visitView;

  @UiThread
  public SelectStoreView_ViewBinding(final SelectStoreView target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing or has the
    // wrong type, so a layout lacking one of these views breaks construction.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.recycler_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mLayoutHold = Utils.findRequiredView(source, R.id.layout_hold, "field 'mLayoutHold'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // The views are kept so that unbind() can detach their listeners.
    submitView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap counts as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The visit button has no field, so only its view is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_visit, "method 'onClickView'");
    visitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStoreView target = this.target;
    // Clearing target first makes unbind one-shot: a second call finds null and throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mEdtSearch = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayoutBottom = null;
    target.mLayoutHold = null;
    target.mBtnSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    visitView.setOnClickListener(null);
    visitView = null;
  }
}
