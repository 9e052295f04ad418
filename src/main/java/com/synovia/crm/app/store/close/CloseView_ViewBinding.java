/*
 * Binds CloseView to its layout. It looks up the reason EditText and the submit button, and routes
 * debounced clicks on the button to onViewClick. unbind clears the field and the listener, and it
 * may run only once.
 */
package com.synovia.crm.app.store.close;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class CloseView_ViewBinding implements Unbinder {
  public CloseView target;

  public View view2131296361;

  @UiThread
  public CloseView_ViewBinding(final CloseView target, View source) {
    this.target = target;

    View view;
    target.mEdtReason = Utils.findRequiredViewAsType(source, R.id.edt_reason, "field 'mEdtReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
    // The button is kept in view2131296361 so that unbind can detach its click listener later.
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtReason = null;

    view2131296361.setOnClickListener(null);
    view2131296361 = null;
  }
}
