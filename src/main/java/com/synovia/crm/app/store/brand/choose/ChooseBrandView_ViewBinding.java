/*
 * Butter Knife binding that finds the search field, back view, confirm button and add view in the
 * screen and assigns the ChooseBrandView fields. Each of the three clickable views gets a
 * debouncing listener that forwards to dispatchAction. The binding keeps its own references to
 * those views so unbind can detach their listeners after clearing the target's fields.
 */
package com.synovia.crm.app.store.brand.choose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ChooseBrandView_ViewBinding implements Unbinder {
  public ChooseBrandView target;

  /**
   * Kept separately from target.mViewBack because unbind nulls the target's fields before it
   * removes the listeners.
   */
  public View backView;

  public View confirmView;

  public View addView;

  @UiThread
  public ChooseBrandView_ViewBinding(ChooseBrandView target, View source) {
    this.target = target;

    View view;
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack' and method 'dispatchAction'");
    target.mViewBack = view;
    backView = view;
    // Butter Knife's debouncing listener ignores a tap that follows another too quickly, so a
    // double tap cannot start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confim, "field 'mBtnConfim' and method 'dispatchAction'");
    // The view is found once and then type-checked as a Button, so one lookup serves both the
    // field and the listener.
    target.mBtnConfim = Utils.castView(view, R.id.btn_confim, "field 'mBtnConfim'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
    // The add view gets only a click handler; ChooseBrandView has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'dispatchAction'");
    addView = view;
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
    ChooseBrandView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.mSearchView = null;
    target.mViewBack = null;
    target.mBtnConfim = null;

    // Listeners are removed so the views can no longer call into the presenter after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
