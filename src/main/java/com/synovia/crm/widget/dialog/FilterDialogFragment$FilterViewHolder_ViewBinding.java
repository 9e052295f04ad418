/*
 * Wires the two views of one filter row into a FilterViewHolder and clears them again. The
 * constructor looks up the title text and the flexbox option container by id and fails if either
 * is missing or has the wrong type. unbind nulls both fields and may run only once.
 */
package com.synovia.crm.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.synovia.crm.R;

public class FilterDialogFragment$FilterViewHolder_ViewBinding implements Unbinder {
  public FilterDialogFragment.FilterViewHolder target;

  @UiThread
  public FilterDialogFragment$FilterViewHolder_ViewBinding(FilterDialogFragment.FilterViewHolder target,
      View source) {
    this.target = target;

    target.mFilterTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mFilterTitle'", TextView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterDialogFragment.FilterViewHolder target = this.target;
    // A second unbind call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterTitle = null;
    target.mFlContent = null;
  }
}
