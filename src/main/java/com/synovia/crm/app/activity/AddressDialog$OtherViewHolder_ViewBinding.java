package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.synovia.crm.R;

/**
 * Binds the other address row's views, plus its edit and delete clicks, to the holder. unbind
 * clears all of them.
 */
public class AddressDialog$OtherViewHolder_ViewBinding implements Unbinder {
  public AddressDialog.OtherViewHolder target;

  public View mEditView;

  public View mDeleteView;

  @UiThread
  public AddressDialog$OtherViewHolder_ViewBinding(final AddressDialog.OtherViewHolder target,
      View source) {
    this.target = target;

    target.mTvAddressName = c_2.b(source, R.id.tv_addressName, "field 'mTvAddressName'", TextView.class);
    target.mTvAddress = c_2.b(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEdtAddress = c_2.b(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtContact = c_2.b(source, R.id.edt_contact, "field 'mEdtContact'", EditText.class);
    // Edit and delete clicks both go to the same onClickView, which chooses by id between
    // R.id.tv_edit and R.id.iv_delete.
    mEditView = c_2.a(source, 2131296740, "method 'onClickView'");
    mEditView.setOnClickListener(new a_2() {
      public void a(View view) {
        target.onClickView(view);
      }
    });
    mDeleteView = c_2.a(source, 2131296325, "method 'onClickView'");
    mDeleteView.setOnClickListener(new a_2() {
      public void a(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDialog.OtherViewHolder target = this.target;
    if (target == null) {
      // target is cleared on the first unbind, so a second call throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvAddressName = null;
    target.mTvAddress = null;
    target.mEdtAddress = null;
    target.mEdtContact = null;

    // Both listeners are removed so the views stop referring to the holder after unbind.
    mEditView.setOnClickListener(null);
    mEditView = null;
    mDeleteView.setOnClickListener(null);
    mDeleteView = null;
  }
}
