/*
 * Binds HostView.mFlContainer to the fl_container FrameLayout found under a source view, and
 * clears that reference on unbind. showFragment locates the container by id, not through this
 * field.
 */
package com.synovia.crm.app.store.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class HostView_ViewBinding implements Unbinder {
  public HostView target;

  @UiThread
  public HostView_ViewBinding(HostView target, View source) {
    this.target = target;

    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostView target = this.target;
    // Because target is nulled below, a second unbind fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlContainer = null;
  }
}
