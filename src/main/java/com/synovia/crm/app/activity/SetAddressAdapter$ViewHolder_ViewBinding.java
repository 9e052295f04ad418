/*
 * Binds an address row's views to SetAddressAdapter.ViewHolder. The constructor finds the title,
 * phone and address TextViews, the checkbox and the edit icon in the row view. It sends clicks on
 * the checkbox and the edit icon to the holder's onClickListener through a debouncing listener.
 * unbind clears the same fields and both listeners, and it may run only once.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SetAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  public SetAddressAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener after the holder field is cleared.
   */
  public View checkBoxView;

  public View editAddressView;

  @UiThread
  public SetAddressAdapter$ViewHolder_ViewBinding(final SetAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'mTvAddressTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The checkbox is looked up once as a plain View for the click listener, then cast to
    // AppCompatCheckBox for the field.
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'mCheckBox' and method 'onClickListener'");
    target.mCheckBox = Utils.castView(view, R.id.checkBox, "field 'mCheckBox'", AppCompatCheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_address, "field 'mIvEditAddress' and method 'onClickListener'");
    target.mIvEditAddress = Utils.castView(view, R.id.iv_edit_address, "field 'mIvEditAddress'", ImageView.class);
    editAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickListener(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAddressAdapter.ViewHolder target = this.target;
    // Guards against a second unbind call, after every field has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddressTitle = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mCheckBox = null;
    target.mIvEditAddress = null;

    // Listeners are removed from the saved view references, because the holder fields were set to
    // null just above.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    editAddressView.setOnClickListener(null);
    editAddressView = null;
  }
}
