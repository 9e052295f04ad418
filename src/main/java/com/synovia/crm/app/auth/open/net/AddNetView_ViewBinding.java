/*
 * Wires an AddNetView to its layout: four view fields are looked up in source and assigned, and
 * three click views get debounced listeners. The confirm button calls confirm, and both location
 * frames call dispatchAction with the clicked view, which chooses the page by id. unbind reverses
 * this by clearing the fields and listeners, and may run only once.
 */
package com.synovia.crm.app.auth.open.net;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AddNetView_ViewBinding implements Unbinder {
  private AddNetView target;

  /**
   * Each clicked view is kept so unbind can remove its listener.
   */
  private View TRC;

  private View TRC_1;

  private View TRC_2;

  @UiThread
  public AddNetView_ViewBinding(AddNetView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, with the
    // quoted field name in the message.
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", TextInputEditText.class);
    target.mEtNetName = Utils.findRequiredViewAsType(source, R.id.et_net_name, "field 'mEtNetName'", TextInputEditText.class);
    target.mTvNetAddress = Utils.findRequiredViewAsType(source, R.id.tv_net_address, "field 'mTvNetAddress'", TextView.class);
    target.mTvNetLng = Utils.findRequiredViewAsType(source, R.id.tv_net_lng, "field 'mTvNetLng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirm'");
    TRC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location_search, "method 'dispatchAction'");
    TRC_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location, "method 'dispatchAction'");
    TRC_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNetView target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobile = null;
    target.mEtNetName = null;
    target.mTvNetAddress = null;
    target.mTvNetLng = null;

    // Removing listeners stops the views from holding the AddNetView through the anonymous
    // listener classes.
    TRC.setOnClickListener(null);
    TRC = null;
    TRC_1.setOnClickListener(null);
    TRC_1 = null;
    TRC_2.setOnClickListener(null);
    TRC_2 = null;
  }
}
