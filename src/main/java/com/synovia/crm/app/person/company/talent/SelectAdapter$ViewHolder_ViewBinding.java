/*
 * Finds the name TextView in a talent row by id and assigns it to the ViewHolder's mTvName.
 * unbind() clears it and fails if called twice.
 */
package com.synovia.crm.app.person.company.talent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectAdapter.ViewHolder target;

  @UiThread
  public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no mTvName view or that view is not a TextView.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
