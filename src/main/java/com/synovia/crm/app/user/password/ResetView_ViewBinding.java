/*
 * Looks up each ResetView widget by id into its public field and routes clicks on the obtain
 * button and the confirm button to ResetView.onViewClick, which tells them apart by id. Both
 * listeners debounce repeated clicks. unbind clears the fields and detaches both listeners, and a
 * second call throws.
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

public class ResetView_ViewBinding implements Unbinder {
  private ResetView target;

  private View viewObtainVerify;

  private View viewSubmit;

  @UiThread
  public ResetView_ViewBinding(final ResetView target, View source) {
    this.target = target;

    View view;
    target.mTilAccount = Utils.findRequiredViewAsType(source, R.id.til_account, "field 'mTilAccount'", TextInputLayout.class);
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditText.class);
    target.mTilVerifyCode = Utils.findRequiredViewAsType(source, R.id.til_verify_code, "field 'mTilVerifyCode'", TextInputLayout.class);
    target.mEdtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'mEdtVerifyCode'", EditText.class);
    target.mTilPwd = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPwd'", TextInputLayout.class);
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPwd'", EditText.class);
    // The obtain button is both a field and a click source, so it is found once, cast to Button
    // and also kept in viewObtainVerify.
    view = Utils.findRequiredView(source, R.id.btn_verify_obtain, "field 'mBtnObtainVerify' and method 'onViewClick'");
    target.mBtnObtainVerify = Utils.castView(view, R.id.btn_verify_obtain, "field 'mBtnObtainVerify'", Button.class);
    viewObtainVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The confirm button gets no field. It is kept only in viewSubmit so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClick'");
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
    ResetView target = this.target;

    // A null target marks a binding that is already cleared, so this check limits unbind to one
    // run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTilAccount = null;
    target.mEdtAccount = null;
    target.mTilVerifyCode = null;
    target.mEdtVerifyCode = null;
    target.mTilPwd = null;
    target.mEdtPwd = null;
    target.mBtnObtainVerify = null;

    // Listeners are removed through the saved views because the target's button field was just
    // cleared and the confirm button has no field at all.
    viewObtainVerify.setOnClickListener(null);
    viewObtainVerify = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
