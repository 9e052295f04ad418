package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectStoreView_ViewBinding implements Unbinder {

  public SelectStoreView target;

  public View submitView;

  public View visitView;

  @UiThread
  public SelectStoreView_ViewBinding(final SelectStoreView target, View source) {
    this.target = target;

    target.mTabLayout = c_2.b(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mEdtSearch = c_2.b(source, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    target.mRefreshLayout = c_2.b(source, R.id.recycler_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mLayoutBottom = c_2.a(source, R.id.layout_bottom, "field 'mLayoutBottom'");
    target.mLayoutHold = c_2.a(source, R.id.layout_hold, "field 'mLayoutHold'");
    View view;
    // btn_submit is bound both as a field and as a click target, while btn_visit is only a click
    // target.
    view = c_2.a(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
    target.mBtnSubmit = c_2.a(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    // The views are kept so that a() can detach their listeners.
    submitView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = c_2.a(source, R.id.btn_visit, "method 'onClickView'");
    visitView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void a() {
    SelectStoreView target = this.target;
    // The bindings can be cleared only once. A second call throws.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated call hits the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mEdtSearch = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mLayoutBottom = null;
    target.mLayoutHold = null;
    target.mBtnSubmit = null;

    // Removing the listeners keeps the buttons from holding the view after it is unbound.
    submitView.setOnClickListener(null);
    submitView = null;
    visitView.setOnClickListener(null);
    visitView = null;
  }
}
