/*
 * Finds the label, name, status and date views of one activity row by id and stores them in a
 * ListAdapter.ViewHolder. The holder requests this binding from its constructor, and unbind
 * releases the views.
 */
package com.synovia.crm.app.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;
import com.synovia.widget.Label;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListAdapter.ViewHolder target;

  @UiThread
  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has another type, so
    // item_activity rows must hold all four.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", Label.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    // Target is cleared before the fields, so unbinding twice throws.
    this.target = null;

    target.mLabel = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvDate = null;
  }
}
