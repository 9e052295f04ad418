/*
 * Fills ListAdapter.ChildViewHolder.mTvTitle from the row view and clears it on unbind. setTitle
 * needs this field filled, and a second unbind throws IllegalStateException.
 */
package com.synovia.crm.app.store.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  public ListAdapter.ChildViewHolder target;

  @UiThread
  public ListAdapter$ChildViewHolder_ViewBinding(ListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131297782, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
