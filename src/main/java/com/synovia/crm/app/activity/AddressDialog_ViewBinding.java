/*
 * Uses ButterKnife to bind AddressDialog's recycler view and two buttons from the dialog layout
 * and attaches debounced click listeners to three views, all calling the dialog's onClickView. The
 * close view gets a listener but no field on the dialog. unbind clears the dialog's fields,
 * detaches the three listeners and throws if called again.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddressDialog_ViewBinding implements Unbinder {
  public AddressDialog target;

  public View mBtnAddView;

  public View mCloseView;

  public View mBtnSubmitView;

  @UiThread
  public AddressDialog_ViewBinding(final AddressDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cru_crowds_category, "field 'mRecyclerView'", SwipeRecyclerView.class);
    View view;
    // Looked up by numeric id, then checked as a Button against btn_add by castView, which reports
    // the field name if the type doesn't match.
    view = Utils.findRequiredView(source, 2131296308, "field 'mBtnAdd' and method 'onClickView'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    mBtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = Utils.findRequiredView(source, 2131296361, "field 'mBtnSubmit' and method 'onClickView'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // Only the listener is needed for this view; mCloseView is kept just so unbind can detach it.
    mCloseView = Utils.findRequiredView(source, 2131296643, "method 'onClickView'");
    mCloseView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnAdd = null;
    target.mBtnSubmit = null;

    mBtnAddView.setOnClickListener(null);
    mBtnAddView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
