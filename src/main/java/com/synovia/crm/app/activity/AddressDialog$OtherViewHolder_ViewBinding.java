/*
 * Uses ButterKnife to bind AddressDialog.OtherViewHolder's four fields to views in the item layout
 * and wires two click targets to the holder's single onClickView, which tells them apart by view
 * id. The constructor runs on the UI thread. unbind clears the holder's fields, detaches both
 * listeners and works only once, because it nulls target and a second call throws.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class AddressDialog$OtherViewHolder_ViewBinding implements Unbinder {
  public AddressDialog.OtherViewHolder target;

  public View mEditView;

  public View mDeleteView;

  @UiThread
  public AddressDialog$OtherViewHolder_ViewBinding(final AddressDialog.OtherViewHolder target,
      View source) {
    this.target = target;

    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_addressName, "field 'mTvAddressName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'mEdtContact'", EditText.class);
    // This view and the next one both call the same onClickView, so the id of the clicked view is
    // the only thing that decides between edit and delete.
    mEditView = Utils.findRequiredView(source, 2131296740, "method 'onClickView'");
    mEditView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    mDeleteView = Utils.findRequiredView(source, 2131296325, "method 'onClickView'");
    mDeleteView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field first, so a second unbind throws instead of
    // clearing the views twice.
    AddressDialog.OtherViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvAddressName = null;
    target.mTvAddress = null;
    target.mEdtAddress = null;
    target.mEdtContact = null;

    // Listeners are detached before the references drop, so the views no longer hold the holder
    // through their click listeners.
    mEditView.setOnClickListener(null);
    mEditView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
  }
}
