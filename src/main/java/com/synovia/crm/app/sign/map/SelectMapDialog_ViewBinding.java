/*
 * Connects a SelectMapDialog to its layout. The constructor finds six required views, puts the
 * five app entries into the dialog's fields, and gives each of the six a debounced listener that
 * calls selectImages. unbind undoes this once, and the sixth view is held only here, not in the
 * dialog.
 */
package com.synovia.crm.app.sign.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectMapDialog_ViewBinding implements Unbinder {
  public SelectMapDialog target;

  /**
   * Each view is also kept in this binding so that unbind can detach its listener, even though the
   * dialog's own fields are nulled first.
   */
  public View viewGaode;

  public View viewBaidu;

  public View viewTengXun;

  public View viewSouGou;

  public View viewGoogle;

  public View viewCancel;

  @UiThread
  public SelectMapDialog_ViewBinding(final SelectMapDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131297921, "field 'mViewGaode' and method 'selectImages'");
    target.mViewGaode = view;
    viewGaode = view;
    // The debouncing listener drops a tap that comes too soon after another, so one quick double
    // tap cannot run selectImages twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImages(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297884, "field 'mViewBaidu' and method 'selectImages'");
    target.mViewBaidu = view;
    viewBaidu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImages(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298004, "field 'mViewTengXun' and method 'selectImages'");
    target.mViewTengXun = view;
    viewTengXun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImages(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297984, "field 'mViewSouGou' and method 'selectImages'");
    target.mViewSouGou = view;
    viewSouGou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImages(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297923, "field 'mViewGoogle' and method 'selectImages'");
    target.mViewGoogle = view;
    viewGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImages(p0);
      }
    });
    // This view is wired to selectImages but gets no dialog field, so only its listener is set.
    view = Utils.findRequiredView(source, 2131297895, "method 'selectImages'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectImages(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMapDialog target = this.target;
    // Clearing target first makes any second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewGaode = null;
    target.mViewBaidu = null;
    target.mViewTengXun = null;
    target.mViewSouGou = null;
    target.mViewGoogle = null;

    // Detaching all six listeners stops the views from calling into a dialog whose fields are now
    // null.
    viewGaode.setOnClickListener(null);
    viewGaode = null;
    viewBaidu.setOnClickListener(null);
    viewBaidu = null;
    viewTengXun.setOnClickListener(null);
    viewTengXun = null;
    viewSouGou.setOnClickListener(null);
    viewSouGou = null;
    viewGoogle.setOnClickListener(null);
    viewGoogle = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
