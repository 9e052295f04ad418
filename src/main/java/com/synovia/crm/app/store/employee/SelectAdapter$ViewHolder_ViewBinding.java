/*
 * Binds the name TextView of a SelectAdapter row holder by id, and clears it on unbind. The stored
 * target is set to null before the field is cleared, so a second unbind throws instead of silently
 * passing.
 */
package com.synovia.crm.app.store.employee;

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

    // findRequiredViewAsType throws if the row layout has no tv_name view.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvName = null;
  }
}
