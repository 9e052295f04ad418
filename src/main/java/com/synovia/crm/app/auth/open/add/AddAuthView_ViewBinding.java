/*
 * Attaches AddAuthView to its layout. It sets mRecyclerView from the source view and makes a click
 * on the nextStep view call target.nextStep(). unbind clears the field and the click listener, and
 * a second call throws.
 */
package com.synovia.crm.app.auth.open.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddAuthView_ViewBinding implements Unbinder {
  public AddAuthView target;

  public View viewNextStep;

  @UiThread
  public AddAuthView_ViewBinding(final AddAuthView target, View source) {
    this.target = target;

    View view;
    // The required lookups fail when the id is missing or has the wrong type, so a layout without
    // these views fails here rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nextStep, "method 'nextStep'");
    viewNextStep = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks, so a double tap
    // does not start confirmDots twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextStep();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuthView target = this.target;
    // target is cleared first, so any later call fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // The listener is removed as well, so the view no longer holds a reference to the unbound
    // target.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
