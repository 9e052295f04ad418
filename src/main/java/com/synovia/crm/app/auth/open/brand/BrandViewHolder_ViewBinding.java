/*
 * Attaches BrandViewHolder to its row layout. It sets the name, area, checkbox and status label
 * fields and makes a checkbox click call selectBrand with the clicked view. unbind nulls those
 * fields and the click listener, and throws if the bindings were already cleared.
 */
package com.synovia.crm.app.auth.open.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class BrandViewHolder_ViewBinding implements Unbinder {
  public BrandViewHolder target;

  public View viewSelectBrand;

  @UiThread
  public BrandViewHolder_ViewBinding(final BrandViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvBrandName = Utils.findRequiredViewAsType(source, R.id.mTvBrandName, "field 'mTvBrandName'", TextView.class);
    target.mTvBrandArea = Utils.findRequiredViewAsType(source, R.id.mTvBrandArea, "field 'mTvBrandArea'", TextView.class);
    // A single lookup serves both the mCbSelect field and the click handler, and the view is kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mCbSelect, "field 'mCbSelect' and method 'selectBrand'");
    target.mCbSelect = Utils.castView(view, R.id.mCbSelect, "field 'mCbSelect'", CheckBox.class);
    viewSelectBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged, and BrandViewHolder forwards it to its
        // listener.
        target.selectBrand(v);
      }
    });
    target.mLabelStatus = Utils.findRequiredViewAsType(source, R.id.mLabelStatus, "field 'mLabelStatus'", Label.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BrandViewHolder target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBrandName = null;
    target.mTvBrandArea = null;
    target.mCbSelect = null;
    target.mLabelStatus = null;

    // viewSelectBrand is the same view as mCbSelect. Its listener is removed through this saved
    // reference because the field was already nulled above.
    viewSelectBrand.setOnClickListener(null);
    viewSelectBrand = null;
  }
}
