/*
 * Looks up each ChangeView widget in the source view by id and stores it in the matching public
 * field. It routes clicks on the confirm button to ChangeView.onViewClick through a debouncing
 * listener. unbind reverses this and may run only once per binding.
 */
package com.synovia.crm.app.user.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.synovia.crm.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeView_ViewBinding implements Unbinder {
  private ChangeView target;

  private View viewSubmit;

  @UiThread
  public ChangeView_ViewBinding(final ChangeView target, View source) {
    this.target = target;

    View view;
    target.mTilOld = Utils.findRequiredViewAsType(source, R.id.til_old_password, "field 'mTilOld'", TextInputLayout.class);
    target.mEdtOld = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'mEdtOld'", EditText.class);
    target.mTilNew = Utils.findRequiredViewAsType(source, R.id.til_new_password, "field 'mTilNew'", TextInputLayout.class);
    target.mEdtNew = Utils.findRequiredViewAsType(source, R.id.edt_new_password, "field 'mEdtNew'", EditText.class);
    target.mTilNewRepeat = Utils.findRequiredViewAsType(source, R.id.til_confirm_password, "field 'mTilNewRepeat'", TextInputLayout.class);
    target.mEdtNewRepeat = Utils.findRequiredViewAsType(source, R.id.edt_confirm_password, "field 'mEdtNewRepeat'", EditText.class);
    // The confirm button is needed twice, as the mBtnSumit field and as the click source, so it is
    // found once and then cast. It is kept in viewSubmit so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnSumit' and method 'onViewClick'");
    target.mBtnSumit = Utils.castView(view, R.id.btn_confirm, "field 'mBtnSumit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeView target = this.target;

    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTilOld = null;
    target.mEdtOld = null;
    target.mTilNew = null;
    target.mEdtNew = null;
    target.mTilNewRepeat = null;
    target.mEdtNewRepeat = null;
    target.mBtnSumit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
