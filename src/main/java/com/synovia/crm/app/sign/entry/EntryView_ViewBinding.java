/*
 * Fills EntryView's view fields from its layout and routes clicks on the sign-type frame, clock-in
 * row and locate button to dispatchViewAction. EntryView's constructor reads mRecyclerView,
 * mMapRoot and mBehaviorView, so this binding has to finish before that code runs. unbind sets
 * each field to null and detaches all three click listeners.
 */
package com.synovia.crm.app.sign.entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EntryView_ViewBinding implements Unbinder {
  public EntryView target;

  public View signTypeView;

  public View clockInView;

  public View locateView;

  @UiThread
  public EntryView_ViewBinding(EntryView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mMapRoot = Utils.findRequiredViewAsType(source, R.id.fl_map, "field 'mMapRoot'", ViewGroup.class);
    // fl_sign_type is both a field and a click source, so it is found once and then cast to
    // ViewGroup; castView throws when the view is not a ViewGroup.
    view = Utils.findRequiredView(source, R.id.fl_sign_type, "field 'mViewSignType' and method 'dispatchViewAction'");
    target.mViewSignType = Utils.castView(view, R.id.fl_sign_type, "field 'mViewSignType'", ViewGroup.class);
    signTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchViewAction(p0);
      }
    });
    target.mTvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'mTvSignTime'", TextView.class);
    target.mTvSignType = Utils.findRequiredViewAsType(source, R.id.tv_sign_type, "field 'mTvSignType'", TextView.class);
    target.mIvSignType = Utils.findRequiredViewAsType(source, R.id.iv_sign_type, "field 'mIvSignType'", ImageView.class);
    // mBehaviorView stays a plain View. EntryView passes it to BottomSheetBehavior.from, which
    // throws unless it is a CoordinatorLayout child carrying a BottomSheetBehavior.
    target.mBehaviorView = Utils.findRequiredView(source, R.id.nsv_sheet, "field 'mBehaviorView'");
    // ll_clock_in and bt_locate have no fields. Only their listeners are set, and the local view
    // variable is reused for them.
    view = Utils.findRequiredView(source, R.id.ll_clock_in, "method 'dispatchViewAction'");
    clockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchViewAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_locate, "method 'dispatchViewAction'");
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchViewAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntryView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mMapRoot = null;
    target.mViewSignType = null;
    target.mTvSignTime = null;
    target.mTvSignType = null;
    target.mIvSignType = null;
    target.mBehaviorView = null;

    signTypeView.setOnClickListener(null);
    signTypeView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
    locateView.setOnClickListener(null);
    locateView = null;
  }
}
