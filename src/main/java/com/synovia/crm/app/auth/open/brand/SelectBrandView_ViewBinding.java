package com.synovia.crm.app.auth.open.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the views and routes the select-all and confirm clicks.
 */
public class SelectBrandView_ViewBinding implements Unbinder {
  public SelectBrandView target;

  public View viewSelectAll;

  public View viewConfirm;

  @UiThread
  public SelectBrandView_ViewBinding(final SelectBrandView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = c_2.b(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    // mSelectAll is both a field and a click source. The view is kept in viewSelectAll so unbind
    // can clear its listener.
    view = c_2.a(source, R.id.mSelectAll, "field 'mSelectAll' and method 'selectAll'");
    target.mSelectAll = c_2.a(view, R.id.mSelectAll, "field 'mSelectAll'", CheckBox.class);
    viewSelectAll = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.selectAll();
      }
    });
    target.mTvSelectCount = c_2.b(source, R.id.mTvSelectCount, "field 'mTvSelectCount'", TextView.class);
    // The confirm view needs only a click handler and no field.
    view = c_2.a(source, R.id.confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBrandView target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSelectAll = null;
    target.mTvSelectCount = null;

    // Clearing the listeners stops both views from holding a reference to target.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
