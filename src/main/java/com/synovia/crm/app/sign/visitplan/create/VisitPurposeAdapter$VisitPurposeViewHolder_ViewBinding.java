/*
 * Binds a purpose row's holder to its layout by filling mTvPurpose from tv_purpose, and clears it
 * again on unbind; a second unbind throws IllegalStateException.
 */
package com.synovia.crm.app.sign.visitplan.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.crm.R;

public class VisitPurposeAdapter$VisitPurposeViewHolder_ViewBinding implements Unbinder {
  public VisitPurposeAdapter.VisitPurposeViewHolder viewHolder;

  @UiThread
  public VisitPurposeAdapter$VisitPurposeViewHolder_ViewBinding(VisitPurposeAdapter.VisitPurposeViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;

    // The row layout must contain tv_purpose as a TextView, or the lookup fails while the holder
    // is being built.
    viewHolder.mTvPurpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'mTvPurpose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitPurposeAdapter.VisitPurposeViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewHolder = null;

    viewHolder.mTvPurpose = null;
  }
}
