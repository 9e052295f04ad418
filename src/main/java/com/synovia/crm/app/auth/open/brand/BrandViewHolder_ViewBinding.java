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
import com.synovia.widget.Label;

/**
 * Binds the row views and routes the select box click to selectBrand.
 */
public class BrandViewHolder_ViewBinding implements Unbinder {
  public BrandViewHolder target;

  public View viewSelectBrand;

  @UiThread
  public BrandViewHolder_ViewBinding(final BrandViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvBrandName = c_2.b(source, R.id.mTvBrandName, "field 'mTvBrandName'", TextView.class);
    target.mTvBrandArea = c_2.b(source, R.id.mTvBrandArea, "field 'mTvBrandArea'", TextView.class);
    // mCbSelect is both a field and a click source. The same view is kept in viewSelectBrand so
    // unbind can clear its listener.
    view = c_2.a(source, R.id.mCbSelect, "field 'mCbSelect' and method 'selectBrand'");
    target.mCbSelect = c_2.a(view, R.id.mCbSelect, "field 'mCbSelect'", CheckBox.class);
    viewSelectBrand = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.selectBrand(v);
      }
    });
    target.mLabelStatus = c_2.b(source, R.id.mLabelStatus, "field 'mLabelStatus'", Label.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BrandViewHolder target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandName = null;
    target.mTvBrandArea = null;
    target.mCbSelect = null;
    target.mLabelStatus = null;

    // Clearing the listener stops the box from holding a reference to target.
    viewSelectBrand.setOnClickListener(null);
    viewSelectBrand = null;
  }
}
