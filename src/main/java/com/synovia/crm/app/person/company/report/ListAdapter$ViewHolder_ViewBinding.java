/*
 * Finds a report row's tv_name text view and stores it in the holder's mTvName, failing if it is
 * missing or of another type. unbind clears that field once and throws if called again.
 */
package com.synovia.crm.app.person.company.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListAdapter.ViewHolder target;

  @UiThread
  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeat unbind fail.
    this.target = null;

    target.mTvName = null;
  }
}
