/*
 * Connects FilterDialogFragment to its layout: it finds the recycler view and attaches the reset,
 * confirm and close buttons to resetFilter, confirmFilter and closeClicked. Each button gets a
 * DebouncingOnClickListener, which drops clicks that arrive too soon after the previous one, so a
 * quick double tap does not confirm twice. The three views are kept in fields so unbind can detach
 * their listeners; unbind also nulls the fragment's recycler field and may run only once.
 */
package com.synovia.crm.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FilterDialogFragment_ViewBinding implements Unbinder {
  public FilterDialogFragment target;

  public View resetFilterView;

  public View confirmFilterView;

  public View closeView;

  @UiThread
  public FilterDialogFragment_ViewBinding(final FilterDialogFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or the view has another type, so a mismatched
    // layout fails at bind time rather than on the first click.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_reset, "method 'resetFilter'");
    resetFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_confirm, "method 'confirmFilter'");
    confirmFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'closeClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialogFragment target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Each listener is removed before its view reference is dropped, so the buttons no longer call
    // back into the fragment.
    resetFilterView.setOnClickListener(null);
    resetFilterView = null;
    confirmFilterView.setOnClickListener(null);
    confirmFilterView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
