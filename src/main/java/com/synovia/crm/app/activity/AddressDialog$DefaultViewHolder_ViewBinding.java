/*
 * Uses ButterKnife to bind AddressDialog.DefaultViewHolder's four fields to views in the item
 * layout and wires one click target to the holder's onClickView; unbind undoes both. The
 * constructor runs on the UI thread. unbind works only once, because it clears target and a second
 * call throws.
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

public class AddressDialog$DefaultViewHolder_ViewBinding implements Unbinder {
  public AddressDialog.DefaultViewHolder target;

  public View mEditView;

  @UiThread
  public AddressDialog$DefaultViewHolder_ViewBinding(final AddressDialog.DefaultViewHolder target,
      View source) {
    this.target = target;

    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storeName, "field 'mTvStoreName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'mEdtContact'", EditText.class);
    // Kept in this object rather than in the holder so unbind can detach its listener later.
    mEditView = Utils.findRequiredView(source, 2131296740, "method 'onClickView'");
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so one tap gives one onClickView call.
    mEditView.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDialog.DefaultViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the holder's fields so a repeated unbind fails at the check above instead of
    // running again.
    this.target = null;

    target.mTvStoreName = null;
    target.mTvAddress = null;
    target.mEdtAddress = null;
    target.mEdtContact = null;

    mEditView.setOnClickListener(null);
    mEditView = null;
  }
}
