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
 * Binds the default address row's views and edit click to the holder. unbind clears all of them.
 */
public class AddressDialog$DefaultViewHolder_ViewBinding implements Unbinder {
  public AddressDialog.DefaultViewHolder target;

  public View mEditView;

  @UiThread
  public AddressDialog$DefaultViewHolder_ViewBinding(final AddressDialog.DefaultViewHolder target,
      View source) {
    this.target = target;

    target.mTvStoreName = c_2.b(source, R.id.tv_storeName, "field 'mTvStoreName'", TextView.class);
    target.mTvAddress = c_2.b(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mEdtAddress = c_2.b(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtContact = c_2.b(source, R.id.edt_contact, "field 'mEdtContact'", EditText.class);
    // The edit view is not kept on the holder. Its click reaches onClickView, which acts only when
    // the id equals R.id.tv_edit.
    mEditView = c_2.a(source, 2131296740, "method 'onClickView'");
    mEditView.setOnClickListener(new a_2() {
      public void a(View view) {
        target.onClickView(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDialog.DefaultViewHolder target = this.target;
    if (target == null) {
      // target is cleared on the first unbind, so a second call throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvStoreName = null;
    target.mTvAddress = null;
    target.mEdtAddress = null;
    target.mEdtContact = null;

    // Removing the listener stops the view from referring to the holder after unbind.
    mEditView.setOnClickListener(null);
    mEditView = null;
  }
}
