/*
 * Binds EntryVistViewHolder's five views and sends clicks on the sign button and map area into
 * dispatchVistplanAction, which tells them apart by id. Both listeners pass along the clicked view
 * itself, so the ids checked there must match the ids looked up here. unbind clears the fields and
 * both listeners, and may be called only once.
 */
package com.synovia.crm.app.sign.entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class EntryVistViewHolder_ViewBinding implements Unbinder {
  public EntryVistViewHolder target;

  public View signButtonView;

  public View mapView;

  @UiThread
  public EntryVistViewHolder_ViewBinding(EntryVistViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    // bt_sign is both the mBtnSign field and a click source, so the one lookup is cast to Button;
    // castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.bt_sign, "field 'mBtnSign' and method 'dispatchVistplanAction'");
    target.mBtnSign = Utils.castView(view, R.id.bt_sign, "field 'mBtnSign'", Button.class);
    signButtonView = view;
    // Debouncing drops repeat taps that arrive before its reset runs, so a quick double tap
    // reaches the listener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchVistplanAction(p0);
      }
    });
    target.mTvVisitMethod = Utils.findRequiredViewAsType(source, R.id.tv_visit_method, "field 'mTvVisitMethod'", TextView.class);
    target.mTvVisitPurpose = Utils.findRequiredViewAsType(source, R.id.tv_visit_purpose, "field 'mTvVisitPurpose'", TextView.class);
    target.mTvVisitDistance = Utils.findRequiredViewAsType(source, R.id.tv_visit_distance, "field 'mTvVisitDistance'", TextView.class);
    // ll_map has no field. Its view is kept only in mapView so that unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'dispatchVistplanAction'");
    mapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchVistplanAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryVistViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvShopName = null;
    target.mBtnSign = null;
    target.mTvVisitMethod = null;
    target.mTvVisitPurpose = null;
    target.mTvVisitDistance = null;

    signButtonView.setOnClickListener(null);
    signButtonView = null;
    mapView.setOnClickListener(null);
    mapView = null;
  }
}
