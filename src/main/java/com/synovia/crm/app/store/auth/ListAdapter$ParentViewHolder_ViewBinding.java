/*
 * Fills ListAdapter.ParentViewHolder.mTvTitle from the group view, using the same id as the child
 * binding, and clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.synovia.crm.app.store.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ListAdapter$ParentViewHolder_ViewBinding implements Unbinder {
  public ListAdapter.ParentViewHolder target;

  @UiThread
  public ListAdapter$ParentViewHolder_ViewBinding(ListAdapter.ParentViewHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131297782, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
