/*
 * Binds the two text views of an exclusive-card table row to the holder's fields and clears them
 * again. The constructor looks up each view by id in the row's root view. unbind nulls the target
 * and the fields, so it can run only once per binding.
 */
package com.synovia.crm.app.auth.approval;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class ExcluCardTableAdapter$ExcluCardTableViewHolder_ViewBinding implements Unbinder {
  public ExcluCardTableAdapter.ExcluCardTableViewHolder target;

  @UiThread
  public ExcluCardTableAdapter$ExcluCardTableViewHolder_ViewBinding(
      ExcluCardTableAdapter.ExcluCardTableViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the row layout lacks this id or the view has
    // another type, so a bad layout fails here rather than later in bindCard.
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mTvCardAmount = Utils.findRequiredViewAsType(source, R.id.tv_card_amount, "field 'mTvCardAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExcluCardTableAdapter.ExcluCardTableViewHolder target = this.target;
    if (target == null) {
      // A second unbind reaches this throw, because the first one already set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvCardName = null;
    target.mTvCardAmount = null;
  }
}
