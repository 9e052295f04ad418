/*
 * Connects an EditView to its inflated layout. The constructor fills the title and content fields
 * and sends clicks on both buttons to onClickView, and unbind undoes all of it. Each lookup throws
 * an exception naming the field or method if the layout lacks the id.
 */
package com.synovia.crm.app.phrase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class EditView_ViewBinding implements Unbinder {
  public EditView target;

  public View mCancelView;
  public View mConfirmView;

  @UiThread
  public EditView_ViewBinding(final EditView target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_phrase_title, "field 'mTvTitle'", TextView.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_phrase_content, "field 'mEdtContent'", EditText.class);
    mCancelView = Utils.findRequiredView(source, R.id.btn_phrase_cancel, "method 'onClickView'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run onClickView twice.
    mCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
    mConfirmView = Utils.findRequiredView(source, R.id.btn_phrase_confirm, "method 'onClickView'");
    mConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClickView(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditView target = this.target;
    // A second unbind throws, since target was nulled on the first; the listeners are detached so
    // the buttons no longer hold the EditView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtContent = null;

    mCancelView.setOnClickListener(null);
    mCancelView = null;
    mConfirmView.setOnClickListener(null);
    mConfirmView = null;
  }
}
